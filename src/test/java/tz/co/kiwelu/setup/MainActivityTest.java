package tz.co.kiwelu.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import handlers.MainWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A guide URL that passes the deep-link check: https, the guides host and a path the guide
     * pattern accepts.
     */
    static final String GUIDE = "https://guides.example/eap/setup";

    @Before
    public void reset() {
        GmsBarcodeScanner.nextRawValue = null;
        api.ApiClient.lastTask = null;
    }

    /**
     * A null data starts from the launcher intent; otherwise a VIEW intent carries the URL, as an
     * outside link would.
     */
    static MainActivity start(String data) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (data != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static String lastUrl(MainActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    static void assertToast(MainActivity activity, int id) {
        assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
    }

    static boolean click(MainActivity activity, String url) {
        // The proxy answers only getUrl and returns null for every other method; the returned
        // boolean is the client's, where true means the WebView does not load the URL itself.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
        return activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, request);
    }

    // Start from the launcher intent.
    @Test
    public void startsFromLauncher() {
        MainActivity activity = start(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home).getVisibility());
        assertTrue(activity.findViewById(R.id.btn_setup).isShown());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowContentAccess());
        // The user agent keeps the WebView default and appends the app's token at the end.
        assertTrue(settings.getUserAgentString().endsWith(" HotspotGuide/1.2"));
        assertTrue(activity.webView.getWebViewClient() instanceof MainWebViewClient);
        // A non-null task shows the activity starts an API call while it is created.
        assertNotNull(api.ApiClient.lastTask);
    }

    // Deep links from the launch intent and onNewIntent; lang limited to sw or en.
    @Test
    public void deepLinksOpenOnlyGuides() {
        MainActivity activity = start(GUIDE + "?lang=sw&x=1#top");
        // The query is filtered: ?lang=sw&x=1#top loads as ?lang=sw, so other parameters and the
        // fragment are dropped and an allowed lang is kept.
        assertEquals(GUIDE + "?lang=sw", lastUrl(activity));
        assertEquals(View.GONE, activity.homeView.getVisibility());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://guides.example/a_b/c-d/?lang=fr")));
        // lang=fr is neither sw nor en, so the whole query is dropped; the path with underscore,
        // hyphen and trailing slash is accepted.
        assertEquals("https://guides.example/a_b/c-d/", lastUrl(activity));
        // Rejected cases: plain http, another host, and a path with a '..' segment that the guide
        // pattern refuses.
        for (String bad : new String[]{"http://guides.example/eap", "https://other.example/eap",
                "https://guides.example/../x"}) {
            // The toast is reset so that each rejection must raise its own toast, while the last
            // good guide stays loaded.
            ShadowToast.reset();
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(bad)));
            assertToast(activity, R.string.not_our_link);
            assertEquals("https://guides.example/a_b/c-d/", lastUrl(activity));
        }
        // A space in the path fails the check even in the launch intent.
        assertToast(start("https://guides.example/a b"), R.string.not_our_link);
    }

    // A scanned sticker goes through handleDeepLink; other values and failures show toasts.
    @Test
    public void scanningStickerOpensGuide() {
        MainActivity activity = start(null);
        // The raw value has spaces at both ends, and it must be trimmed before the deep-link
        // check.
        GmsBarcodeScanner.nextRawValue = " " + GUIDE + "?lang=sw ";
        activity.findViewById(R.id.btn_setup).performClick();
        // Scan results come through the main looper, so it is idled before any check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GUIDE + "?lang=sw", lastUrl(activity));
        GmsBarcodeScanner.nextRawValue = "hello";
        activity.findViewById(R.id.btn_setup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Text that is not a guide link gives sticker_not_guide rather than not_our_link.
        assertToast(activity, R.string.sticker_not_guide);
        // A null value makes the scan fail, which gives scan_failed and leaves the loaded guide as
        // it was.
        GmsBarcodeScanner.nextRawValue = null;
        activity.findViewById(R.id.btn_setup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertToast(activity, R.string.scan_failed);
        assertEquals(GUIDE + "?lang=sw", lastUrl(activity));
    }

    // The open guide survives recreation.
    @Test
    public void guideSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(GUIDE))).setup();
        // After recreation, currentGuide must come back and be reloaded, with home still hidden.
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(GUIDE, activity.currentGuide);
        assertEquals(GUIDE, lastUrl(activity));
        assertEquals(View.GONE, activity.homeView.getVisibility());
    }

    // Back goes through WebView history, then closes the guide, then finishes.
    @Test
    public void backStepsOutOfGuide() {
        MainActivity activity = start(GUIDE);
        shadowOf(activity.webView).pushEntryToHistory(GUIDE);
        // Two history entries let the first back step within the WebView.
        shadowOf(activity.webView).pushEntryToHistory(GUIDE + "/next");
        // The first back goes back in WebView history and keeps the guide open.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertFalse(activity.webView.canGoBack());
        // With no history left, back closes the guide: it loads about:blank, clears history, hides
        // the WebView, shows home and clears currentGuide, without finishing.
        activity.onBackPressed();
        assertEquals("about:blank", lastUrl(activity));
        assertTrue(shadowOf(activity.webView).wasClearHistoryCalled());
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.homeView.getVisibility());
        assertNull(activity.currentGuide);
        assertFalse(activity.isFinishing());
        // From home, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // The link example://setup hands the page's credentials to ApSetupActivity; coming back reloads.
    @Test
    public void setupLinkStartsApSetupWithCredentials() throws Exception {
        MainActivity activity = start(GUIDE);
        assertTrue(click(activity, "example://setup"));
        assertEquals("JSON.stringify(window.exampleCredentials || null)",
                shadowOf(activity.webView).getLastEvaluatedJavascript());
        // The page object uses the keys u, p and h. JavaScript's result reaches the callback as a
        // JSON string literal, so the object text is quoted once more, as evaluateJavascript would
        // deliver it.
        String page = new JSONObject().put("u", "admin").put("p", "se\"cret").put("h", "ap1").toString();
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(page));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ApSetupActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("admin", started.intent.getStringExtra("user"));
        // The quote in the password comes through both JSON layers unchanged.
        assertEquals("se\"cret", started.intent.getStringExtra("pass"));
        assertEquals("ap1", started.intent.getStringExtra("host"));
        // A blank page is loaded first so the reload can be seen: a result, even RESULT_CANCELED,
        // loads the current guide again.
        activity.webView.loadUrl("about:blank");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(GUIDE, lastUrl(activity));
    }

    // Error path: a missing credential or no object at all shows no_credentials.
    @Test
    public void setupLinkWithoutCredentialsShowsToast() throws Exception {
        MainActivity activity = start(GUIDE);
        click(activity, "example://setup");
        // No h key: a missing host counts as missing credentials.
        String page = new JSONObject().put("u", "admin").put("p", "x").toString();
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(page));
        assertToast(activity, R.string.no_credentials);
        ShadowToast.reset();
        // "null" is what the page sends when window.exampleCredentials is not set.
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertToast(activity, R.string.no_credentials);
        // Neither case starts ApSetupActivity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    // The link example://scan hands the trimmed value to the page; other links go through the deep-link check.
    @Test
    public void scanLinkHandsStickerToPage() {
        MainActivity activity = start(GUIDE);
        GmsBarcodeScanner.nextRawValue = " ABC ";
        assertTrue(click(activity, "example://scan"));
        shadowOf(Looper.getMainLooper()).idle();
        // The trimmed sticker is passed as a quoted argument; the && guard makes the script do
        // nothing if the page defines no exampleSticker.
        assertEquals("window.exampleSticker && window.exampleSticker(\"ABC\")",
                shadowOf(activity.webView).getLastEvaluatedJavascript());
        GmsBarcodeScanner.nextRawValue = "  ";
        // A marker script is evaluated first, so the check below proves that a blank value
        // evaluates nothing.
        activity.webView.evaluateJavascript("before", null);
        click(activity, "example://scan");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("before", shadowOf(activity.webView).getLastEvaluatedJavascript());
        GmsBarcodeScanner.nextRawValue = null;
        click(activity, "example://scan");
        shadowOf(Looper.getMainLooper()).idle();
        // A failed scan from the link shows the same scan_failed toast as the home button.
        assertToast(activity, R.string.scan_failed);
        assertTrue(click(activity, "https://other.example/x"));
        // An outside link is handled (true) but rejected, so the guide stays loaded.
        assertEquals(GUIDE, lastUrl(activity));
        assertTrue(click(activity, "https://guides.example/next"));
        // A link on the guides host with an allowed path loads directly.
        assertEquals("https://guides.example/next", lastUrl(activity));
    }
}
