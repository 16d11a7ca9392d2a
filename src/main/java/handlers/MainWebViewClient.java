package handlers;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.setup.JsStickerHandler;
import app.setup.MainResultListener;
import app.setup.ResultConsumer;
import app.setup.WebCredentialsCallback;

import tz.co.kiwelu.setup.MainActivity;

/**
 * Guide pages ask for setup with example://setup and for a sticker scan with example://scan; any
 * other link goes through the deep-link check.
 */
public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public MainWebViewClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        if ("example".equals(url.getScheme()) && "setup".equals(url.getHost())) {
            webView.evaluateJavascript("JSON.stringify(window.exampleCredentials || null)", new WebCredentialsCallback(activity));
        } else if ("example".equals(url.getScheme()) && "scan".equals(url.getHost())) {
            P0.m_2 task = new F1.c_2(activity, new E1.a_2(256)).b();
            task.a(P0.h_2.a, new ResultConsumer(new JsStickerHandler(activity, 1), 1));
            task.b_2.d(new P0.i_2(P0.h_2.a, new MainResultListener(activity, 0)));
            task.j();
        } else {
            activity.handleDeepLink(url.toString());
        }
        return true;
    }
}
