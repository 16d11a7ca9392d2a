/*
 * Gives callers a fresh, unconfigured WifiNetworkSpecifier builder on every call.
 */
package compat;

import android.net.wifi.WifiNetworkSpecifier;

public final class ApiHelper {
    public static WifiNetworkSpecifier.Builder newSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
