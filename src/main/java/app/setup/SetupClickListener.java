/*
 * Handles the setup screen's buttons by action code: 0 starts the Wi-Fi request, 1 releases the
 * network and closes the screen with RESULT_OK, 2 opens the system Wi-Fi settings, and any other
 * value opens the router page.
 */
package app.setup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import tz.co.kiwelu.setup.ApSetupActivity;

public final class SetupClickListener implements View.OnClickListener {
    // Selects which button of the setup screen this listener serves.
    public final int action;
    public final ApSetupActivity activity;

    public SetupClickListener(ApSetupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ApSetupActivity apSetupActivity = this.activity;
        switch (action) {
            case 0:
                apSetupActivity.startWifiRequest();
                return;
            case 1:
                // releaseNetwork runs before setResult and finish, while the activity is still
                // running.
                apSetupActivity.releaseNetwork();
                apSetupActivity.setResult(Activity.RESULT_OK);
                apSetupActivity.finish();
                return;
            case 2:
                apSetupActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            default:
                apSetupActivity.openRouterPage();
                return;
        }
    }
}
