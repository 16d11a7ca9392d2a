/*
 * Watches the requested Wi-Fi network and reports changes to the setup activity. Network callbacks
 * can arrive off the main thread, so each one posts an ActivityRunnable to the activity's main
 * handler: 0 opens the router page once the network is available, 1 reports a lost network, and 2
 * reports that no network was found.
 */
package app.setup;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

import tz.co.kiwelu.setup.ApSetupActivity;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ApSetupActivity activity;

    public WifiNetworkCallback(ApSetupActivity apSetupActivity) {
        this.activity = apSetupActivity;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        ApSetupActivity apSetupActivity = this.activity;
        // Route the app's traffic through the device's network.
        ((ConnectivityManager) apSetupActivity.connectivityManager.getValue()).bindProcessToNetwork(network);
        // This is posted only after the process is bound, so the router page that action 0 opens
        // loads over this network.
        apSetupActivity.mainHandler.post(new ActivityRunnable(apSetupActivity, 0));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        ApSetupActivity apSetupActivity = this.activity;
        apSetupActivity.mainHandler.post(new ActivityRunnable(apSetupActivity, 1));
    }

    @Override
    public final void onUnavailable() {
        ApSetupActivity apSetupActivity = this.activity;
        apSetupActivity.mainHandler.post(new ActivityRunnable(apSetupActivity, 2));
    }
}
