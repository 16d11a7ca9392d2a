/*
 * Drives the router page in the setup WebView. The progress view is shown while a page loads and
 * hidden when it finishes. Finished router pages receive the injected script and a login-filled
 * status. A failed main-frame load is retried once at a fallback address before an error status is
 * shown, and navigation to other URLs is cancelled.
 */
package app.setup;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import tz.co.kiwelu.setup.ApSetupActivity;
import tz.co.kiwelu.setup.R;

/**
 * Runs the given script after each finished page whose URL passes RouterAddress.isRouterUrl, and blocks navigation to
 * URLs that fail it.
 */
public final class SetupWebViewClient extends WebViewClient {
    public final ApSetupActivity activity;
    public final String script;

    public SetupWebViewClient(ApSetupActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // These checks throw when the platform passes null for a parameter that the code treats as
        // non-null.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        ApSetupActivity apSetupActivity = this.activity;
        View view = apSetupActivity.progressView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        view.setVisibility(View.GONE);
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        // The URL is checked again here because pages loaded through loadUrl do not pass through
        // shouldOverrideUrlLoading, so only router pages get the script.
        if (RouterAddress.isRouterUrl(uri)) {
            webView.evaluateJavascript(this.script, null);
            apSetupActivity.setStatus(R.string.status_login_filled, false);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        View view = this.activity.progressView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Errors for subresources such as images are ignored; only a failed page load leads to the
        // fallback or the error status.
        if (webResourceRequest.isForMainFrame()) {
            ApSetupActivity apSetupActivity = this.activity;
            // First failure: retry once with the fallback address.
            if (!apSetupActivity.fallbackTried) {
                // The flag is stored on the activity and set before the retry, so an error on the
                // fallback page reaches the error status instead of retrying again.
                apSetupActivity.fallbackTried = true;
                webView.loadUrl("http://192.168.0.254/");
                return;
            }
            apSetupActivity.setStatus(R.string.status_router_error, false);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        // Returning true cancels the navigation, so only URLs accepted by RouterAddress.isRouterUrl load in this
        // WebView.
        return !RouterAddress.isRouterUrl(url);
    }
}
