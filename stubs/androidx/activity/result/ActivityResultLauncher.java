// Stand-in for androidx's ActivityResultLauncher: starts an activity for a result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the activity with startActivityForResult directly, unlike androidx, which goes through an
 * ActivityResultRegistry.
 */
public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
