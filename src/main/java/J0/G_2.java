package J0;

import android.net.Uri;

/**
 * Router-page check: http or https to the access point's name or its fallback address.
 */
public final class G_2 {
    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equals(scheme) || "https".equals(scheme))
                && ("tplinkeap.net".equals(host) || "192.168.0.254".equals(host));
    }
}
