/*
 * Robolectric tests for the access-point setup screen. The screen takes user, pass and host
 * extras, requests the access point's Wi-Fi, binds the process to it and fills in the router login
 * page in its WebView. The build helper always uses a password containing a double quote, so every
 * test that reads scripts also checks escaping. The other helpers read the status text and the
 * last loaded URL, and fake WebResourceRequest objects with a dynamic proxy. Each test starts its
 * own activity through setup(), so the network callback is registered before any assertion.
 */
package tz.co.kiwelu.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApSetupActivityTest {
    /**
     * The expected first router URL; the fallback address appears only after a load error.
     */
    static final String ROUTER = "http://tplinkeap.net/";

    static ActivityController<ApSetupActivity> build(boolean withHost) {
        // The quote in the password must reach JavaScript escaped as \" rather than ending the
        // string literal.
        Intent intent = new Intent().putExtra("user", "admin").putExtra("pass", "p\"w");
        // Leaving the host out makes the activity finish during creation.
        if (withHost) {
            intent.putExtra("host", "ap1");
        }
        return Robolectric.buildActivity(ApSetupActivity.class, intent).setup();
    }

    static ShadowConnectivityManager connectivity(ApSetupActivity activity) {
        return shadowOf(activity.getSystemService(ConnectivityManager.class));
    }

    static String status(ApSetupActivity activity) {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    static String lastUrl(ApSetupActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, String url) {
        // The proxy answers getUrl with the parsed URL and isForMainFrame with true, and null for
        // everything else, so a call to any other method returning a primitive would throw on
        // unboxing null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getName().equals("isForMainFrame") ? Boolean.TRUE : null);
    }

    // A credential button shows label and value, copies it, types it into the page and toasts.
    @Test
    public void copyButtonCopiesAndTypesValue() {
        ApSetupActivity activity = build(true).get();
        Button user = activity.findViewById(R.id.btn_copy_user);
        // The label and value sit on two lines of one button text.
        assertEquals("Username\nadmin", user.getText().toString());
        activity.findViewById(R.id.btn_copy_pass).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("p\"w", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The typed value is passed as a quoted literal, so p"w arrives as ("p\"w") at the end of
        // the evaluated script.
        assertTrue(shadowOf(activity.webView).getLastEvaluatedJavascript().endsWith("(\"p\\\"w\")"));
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    // Error path: a missing extra finishes the activity, and it is destroyed without a crash.
    @Test
    public void missingExtraFinishes() {
        ActivityController<ApSetupActivity> controller = build(false);
        // The activity is already finishing after setup; the test then only requires that destroy
        // does not throw.
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    // The Wi-Fi request; onAvailable binds and opens the router page, a lost network shows status.
    @Test
    public void wifiRequestOpensRouterPage() {
        ApSetupActivity activity = build(true).get();
        assertEquals(activity.getString(R.string.status_connecting), status(activity));
        // The network request is registered as soon as the activity is created, with the
        // connecting status shown.
        assertTrue(connectivity(activity).getNetworkCallbacks().contains(activity.networkCallback));
        Network network = ShadowNetwork.newInstance(7);
        activity.networkCallback.onAvailable(network);
        // Binding happens during onAvailable itself.
        assertEquals(network, activity.getSystemService(ConnectivityManager.class).getBoundNetworkForProcess());
        // The page load and status change appear only after the main looper is idled, so they are
        // posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ROUTER, lastUrl(activity));
        assertEquals(activity.getString(R.string.status_logging_in), status(activity));
        activity.networkCallback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.status_network_lost), status(activity));
        // onUnavailable leaves the same network-lost status as onLost.
        activity.networkCallback.onUnavailable();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.status_network_lost), status(activity));
    }

    // The router page gets the autofill script; other pages are cancelled; errors retry once.
    @Test
    public void routerPageIsFilledIn() {
        ApSetupActivity activity = build(true).get();
        WebViewClient client = activity.webView.getWebViewClient();
        // Finishing the router page evaluates the autofill script with all three values as quoted
        // literals and none of the __U__, __P__ or __H__ placeholders left.
        client.onPageFinished(activity.webView, ROUTER);
        String script = shadowOf(activity.webView).getLastEvaluatedJavascript();
        assertTrue(script.contains("\"admin\"") && script.contains("\"p\\\"w\"") && script.contains("\"ap1\""));
        assertFalse(script.contains("__U__") || script.contains("__P__") || script.contains("__H__"));
        assertEquals(activity.getString(R.string.status_login_filled), status(activity));
        // true cancels a page on another host, while false lets the router URL load in the
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, proxy(WebResourceRequest.class, "https://other.example/")));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, proxy(WebResourceRequest.class, ROUTER)));
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "";
            }
        };
        // The first host-lookup error on the router name reloads the fallback address.
        client.onReceivedError(activity.webView, proxy(WebResourceRequest.class, ROUTER), error);
        assertEquals("http://192.168.0.254/", lastUrl(activity));
        // A second error ends with the router error status, so there is only one retry.
        client.onReceivedError(activity.webView, proxy(WebResourceRequest.class, ROUTER), error);
        assertEquals(activity.getString(R.string.status_router_error), status(activity));
    }

    // Each button does what it says, and destroy releases the network.
    @Test
    public void buttonsAndDestroy() {
        ActivityController<ApSetupActivity> controller = build(true);
        ApSetupActivity activity = controller.get();
        Object first = activity.networkCallback;
        // Retry drops the old callback and registers exactly one new one.
        activity.findViewById(R.id.btn_retry).performClick();
        assertFalse(connectivity(activity).getNetworkCallbacks().contains(first));
        assertEquals(1, connectivity(activity).getNetworkCallbacks().size());
        activity.findViewById(R.id.btn_how).performClick();
        // The how button opens the system Wi-Fi settings.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btn_manual).performClick();
        // The manual button loads the router page and makes the WebView visible.
        assertEquals(ROUTER, lastUrl(activity));
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // Binding first means cancel must also clear the process binding.
        activity.networkCallback.onAvailable(ShadowNetwork.newInstance(3));
        activity.findViewById(R.id.btn_cancel).performClick();
        // Cancel finishes with RESULT_OK, unregisters every callback and leaves no bound network.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(connectivity(activity).getNetworkCallbacks().isEmpty());
        assertNull(activity.getSystemService(ConnectivityManager.class).getBoundNetworkForProcess());
        // A request made after cancel must still be released by destroy, leaving no callbacks.
        activity.startWifiRequest();
        controller.destroy();
        assertTrue(connectivity(activity).getNetworkCallbacks().isEmpty());
    }
}
