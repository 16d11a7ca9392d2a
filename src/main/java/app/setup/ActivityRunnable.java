/*
 * Performs one setup-activity action when posted to a handler: action 0 opens the router page, and
 * any other action shows the network-lost status.
 */
package app.setup;

import tz.co.kiwelu.setup.ApSetupActivity;
import tz.co.kiwelu.setup.R;

public final class ActivityRunnable implements Runnable {
    public final int action;
    public final ApSetupActivity activity;

    public ActivityRunnable(ApSetupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApSetupActivity apSetupActivity = this.activity;
        // Actions 1 and 2 behave the same; WifiNetworkCallback posts them for a lost network and
        // for an unavailable one.
        switch (action) {
            case 0:
                apSetupActivity.openRouterPage();
                return;
            case 1:
                apSetupActivity.setStatus(R.string.status_network_lost, false);
                return;
            default:
                apSetupActivity.setStatus(R.string.status_network_lost, false);
                return;
        }
    }
}
