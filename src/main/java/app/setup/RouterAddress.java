/*
 * Matches the URI's scheme and host by exact string equality; port, path and query are never
 * examined, so any path on either host passes.
 */
package app.setup;

import android.net.Uri;

/**
 * Router-page check: http or https to the access point's name or its fallback address.
 */
public final class RouterAddress {
    public static boolean isRouterUrl(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equals(scheme) || "https".equals(scheme))
                && ("tplinkeap.net".equals(host) || "192.168.0.254".equals(host));
    }
}
