/*
 * Intercepts every navigation in the guide WebView and sends it to one of three actions, none of
 * which lets the WebView load the URL itself. A setup link reads the page's credential object
 * through JavaScript and hands the result to WebCredentialsCallback. A scan link starts a QR-only
 * scanner whose success and failure listeners run on the main thread. Anything else is passed as a
 * string to MainActivity.handleDeepLink, which decides whether to load it.
 */
package handlers;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.setup.JsStickerHandler;
import app.setup.MainResultListener;
import app.setup.ResultConsumer;
import app.setup.WebCredentialsCallback;

import com.google.android.gms.tasks.OnFailureCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;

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
            // The || null makes a page without window.exampleCredentials deliver the JSON null
            // rather than undefined; the tests expect the no_credentials toast for it.
            webView.evaluateJavascript("JSON.stringify(window.exampleCredentials || null)", new WebCredentialsCallback(activity));
        } else if ("example".equals(url.getScheme()) && "scan".equals(url.getHost())) {
            Task task = new GmsBarcodeScanner(activity, new GmsBarcodeScannerOptions(Barcode.FORMAT_QR_CODE)).startScan();
            // In the tests, the success path ends with the trimmed value passed to
            // window.exampleSticker, and a blank value evaluates nothing.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultConsumer(new JsStickerHandler(activity, 1), 1));
            // The failure listener goes onto the task's queue with the main-thread executor; the
            // tests expect a scan_failed toast from it.
            task.listenerQueue.add(new OnFailureCompletionListener(TaskExecutors.MAIN_THREAD, new MainResultListener(activity, 0)));
            // Flushing comes last, after both listeners are in the queue.
            task.flushListeners();
        } else {
            // Ordinary links are not followed here: in the tests, handleDeepLink loads an allowed
            // guide URL, or keeps the current page and shows a toast.
            activity.handleDeepLink(url.toString());
        }
        // Returning true for every URL means the WebView never navigates on its own; any load
        // happens through the activity.
        return true;
    }
}
