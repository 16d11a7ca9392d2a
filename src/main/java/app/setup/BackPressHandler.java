/*
 * Handles a back press for one of two hosts, chosen by kind. For the main activity, the press
 * first walks the WebView's history, then closes the guide, and finally finishes the activity. For
 * a FragmentManager, the press either pops the back stack or is passed on to the dispatcher. The
 * constructors set kind and host, set enabled to true for the activity and false for the fragment
 * host, and start an empty callbacks list.
 */
package app.setup;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tz.co.kiwelu.setup.MainActivity;

/**
 * Back press handling for the main activity ({@code kind} 0) or a fragment host ({@code kind} 1).
 */
public final class BackPressHandler {
    public Function0 callback;
    public int kind;
    public Object host;
    public boolean enabled;
    /**
     * A CopyOnWriteArrayList lets other code add or remove entries while the list is being
     * iterated.
     */
    public final CopyOnWriteArrayList callbacks;

    public BackPressHandler(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public BackPressHandler(MainActivity mainActivity) {
        this(true);
        this.kind = 0;
        this.host = mainActivity;
    }

    public BackPressHandler(FragmentManager fragment) {
        this(false);
        this.kind = 1;
        this.host = fragment;
    }

    public final void handleBack() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.host;
                WebView webView = mainActivity.webView;
                // Each read of webView is null-checked again; a null field throws Kotlin's
                // uninitialized-property exception naming "web" instead of skipping the step.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
                // A hidden WebView skips history navigation.
                if (webView.getVisibility() == View.VISIBLE) {
                    WebView webView2 = mainActivity.webView;
                    if (webView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    // A visible WebView with history steps back one page, and the press ends
                    // there.
                    if (webView2.canGoBack()) {
                        WebView webView3 = mainActivity.webView;
                        if (webView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("web");
                            throw null;
                        }
                        webView3.goBack();
                        return;
                    }
                }
                WebView webView4 = mainActivity.webView;
                if (webView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
                // Leave the guide and show the home view again.
                if (webView4.getVisibility() == View.VISIBLE) {
                    // With no history left, a visible WebView is reset: the guide is cleared, a
                    // blank page is loaded, history is wiped so the next guide starts fresh, the
                    // WebView is hidden, and the home view is shown.
                    mainActivity.currentGuide = null;
                    WebView webView5 = mainActivity.webView;
                    if (webView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    webView5.loadUrl("about:blank");
                    WebView webView6 = mainActivity.webView;
                    if (webView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    webView6.clearHistory();
                    WebView webView7 = mainActivity.webView;
                    if (webView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    webView7.setVisibility(View.GONE);
                    View view = mainActivity.homeView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("home");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                } else {
                    // Once the guide has been closed the WebView is hidden, so the next back press
                    // reaches this line and finishes the activity.
                    mainActivity.finish();
                }
                return;
            }
            default: {
                FragmentManager fragmentHost = (FragmentManager) this.host;
                // Pending fragment transactions run first, so the enabled check and the pop see
                // the current back stack.
                fragmentHost.execPendingActions(true);
                // The manager pops its own back stack while its back callback is enabled;
                // otherwise the press is forwarded to the dispatcher.
                if (fragmentHost.onBackPressedCallback.enabled) {
                    fragmentHost.popBackStackImmediate();
                } else {
                    fragmentHost.onBackPressedDispatcher.onBackPressed();
                }
                return;
            }
        }
    }
}
