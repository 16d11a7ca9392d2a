/*
 * Handles two outcomes for the main activity. On a failed scan, both kinds show the same long
 * scan-failed toast. On an activity result, the WebView reloads the guide URL stored in
 * currentGuide, and the result value itself is ignored.
 */
package app.setup;

import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import tz.co.kiwelu.setup.MainActivity;
import tz.co.kiwelu.setup.R;

public final class MainResultListener implements ActivityResultCallback, OnFailureListener {
    public final int kind;
    public final MainActivity activity;

    public MainResultListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 1:
                Toast.makeText(mainActivity, R.string.scan_failed, Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(mainActivity, R.string.scan_failed, Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity mainActivity = this.activity;
        // Reload the current guide after returning from another screen.
        String guide = mainActivity.currentGuide;
        // There is no reload when currentGuide is null, which BackPressHandler sets when the guide
        // is closed.
        if (guide != null) {
            WebView webView = mainActivity.webView;
            // A null webView field throws Kotlin's uninitialized-property exception instead of
            // skipping the reload.
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("web");
                throw null;
            }
            webView.loadUrl(guide);
        }
    }
}
