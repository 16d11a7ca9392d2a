// Stand-in for Kotlin's platform SDK-version holder: the running Android version.
package platform;

import android.os.Build;

public final class SdkVersionHolder {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}
