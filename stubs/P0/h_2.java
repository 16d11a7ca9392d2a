// Stand-in for Play services' TaskExecutors: only the members this project calls.
package P0;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    // Main-thread executor: posts to the main looper.
    public static final l_2 a = r -> new Handler(Looper.getMainLooper()).post(r);
}
