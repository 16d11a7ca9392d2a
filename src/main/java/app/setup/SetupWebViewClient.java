package app.setup;

import J0.G_2;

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
 * Runs the given script after each finished page whose URL passes G_2.a, and blocks navigation to
 * URLs that fail it.
 */
public final class SetupWebViewClient extends WebViewClient {
    public final ApSetupActivity activity;
    public final String script;

    public SetupWebViewClient(ApSetupActivity apSetupActivity, String str) {
        this.activity = apSetupActivity;
        this.script = str;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        ApSetupActivity apSetupActivity = this.activity;
        View view = apSetupActivity.progressView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        view.setVisibility(View.GONE);
        Uri uri = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        // Pages failing this check still hide the progress view but get no script and no status
        // change.
        if (G_2.a(uri)) {
            webView.evaluateJavascript(this.script, null);
            apSetupActivity.setStatus(R.string.status_login_filled, false);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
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
        // Errors from sub-resources are ignored; only a failed main document counts.
        if (webResourceRequest.isForMainFrame()) {
            ApSetupActivity apSetupActivity = this.activity;
            // First failure: retry once with the fallback address.
            if (!apSetupActivity.routerPageShown) {
                // The flag is never reset here, so there is one retry; the next main-frame failure
                // sets the error status.
                apSetupActivity.routerPageShown = true;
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
        // Returning true cancels the navigation, so only URLs accepted by G_2.a load in this
        // WebView.
        return !G_2.a(url);
    }
}
