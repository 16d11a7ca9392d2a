/*
 * Helps a user join an access point's setup Wi-Fi and log in to its web page. onCreate requires
 * the user, pass and host extras and wires copy buttons and four action buttons. It reads the
 * autofill.js asset, puts JSON-quoted credentials in place of its __U__, __P__ and __H__
 * placeholders, hands the script to a SetupWebViewClient and then calls startWifiRequest.
 * startWifiRequest asks ConnectivityManager for a matching Wi-Fi network through a
 * WifiNetworkCallback kept in networkCallback, and openRouterPage shows the WebView and loads the
 * router page. releaseNetwork drops the callback and any process binding; it runs before each new
 * request and in onDestroy.
 */
package tz.co.kiwelu.setup;

import androidx.activity.ComponentActivity;

import compat.ApiHelper;

import app.setup.ProviderFactory;
import app.setup.CopyToClipboardListener;
import app.setup.SetupClickListener;
import app.setup.SetupWebViewClient;
import app.setup.WifiNetworkCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import platform.SdkVersionHolder;

import suppression.SuppressedCompat;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PatternMatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ApSetupActivity extends ComponentActivity {
	public static final int DEFAULT_ID;
	/**
	 * Created on the first getValue call by a ProviderFactory bound to this activity; each use
	 * casts the value to ConnectivityManager.
	 */
	public final Lazy connectivityManager = LazyKt.lazy(new ProviderFactory(this, 0));
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Non-null only while a request made by startWifiRequest is registered; releaseNetwork
	 * unregisters it and clears the field.
	 */
	public WifiNetworkCallback networkCallback;
	public WebView webView;
	public TextView statusView;
	public View progressView;
	public View manualView;
	/**
	 * Set from the intent extras in onCreate and null until then, which is why each read checks
	 * for null.
	 */
	public String userName, password, hostName;
	/**
	 * Cleared to false every time openRouterPage starts a new load.
	 */
	public boolean fallbackTried;

	static {
		DEFAULT_ID = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_ap_setup);
			// All three extras are required. If one is missing, the activity finishes before any
			// view is bound, and the view fields stay null.
			String userExtra = getIntent().getStringExtra("user");
			if (userExtra == null) {
				finish();
				return;
			}
			userName = userExtra;

			String passExtra = getIntent().getStringExtra("pass");
			if (passExtra == null) {
				finish();
				return;
			}
			password = passExtra;

			String hostExtra = getIntent().getStringExtra("host");
			if (hostExtra == null) {
				finish();
				return;
			}
			hostName = hostExtra;
			View foundWeb = findViewById(R.id.web);
			Intrinsics.checkNotNullExpressionValue(foundWeb, "findViewById(...)");
			webView = (WebView) foundWeb;
			View foundStatus = findViewById(R.id.status);
			Intrinsics.checkNotNullExpressionValue(foundStatus, "findViewById(...)");
			statusView = (TextView) foundStatus;
			View foundProgress = findViewById(R.id.progress);
			Intrinsics.checkNotNullExpressionValue(foundProgress, "findViewById(...)");
			progressView = foundProgress;
			View foundManual = findViewById(R.id.manual);
			Intrinsics.checkNotNullExpressionValue(foundManual, "findViewById(...)");
			manualView = foundManual;
			// Each null check on a field here calls throwUninitializedPropertyAccessException with
			// the field's name, which always throws, so the throw null after it is never reached.
			String userValue = userName;
			if (userValue == null) {
				Intrinsics.throwUninitializedPropertyAccessException("user");
				throw null;
			}
			// Each button shows its label and value and copies that value when clicked.
			bindCredentialButton(R.id.btn_copy_user, R.string.copy_username, userValue);
			String passValue = password;
			if (passValue == null) {
				Intrinsics.throwUninitializedPropertyAccessException("pass");
				throw null;
			}
			bindCredentialButton(R.id.btn_copy_pass, R.string.copy_password, passValue);
			String hostValue = hostName;
			if (hostValue == null) {
				Intrinsics.throwUninitializedPropertyAccessException("host");
				throw null;
			}
			bindCredentialButton(R.id.btn_copy_host, R.string.copy_host, hostValue);
			// The second argument selects which action SetupClickListener performs for that
			// button.
			findViewById(R.id.btn_manual).setOnClickListener(new SetupClickListener(this, 3));
			findViewById(R.id.btn_retry).setOnClickListener(new SetupClickListener(this, 0));
			findViewById(R.id.btn_how).setOnClickListener(new SetupClickListener(this, 2));
			findViewById(R.id.btn_cancel).setOnClickListener(new SetupClickListener(this, 1));
			WebView webView = this.webView;
			if (webView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			// JavaScript must be on for the injected script to run, while file and content access
			// are turned off for pages in this view.
			webView.getSettings().setJavaScriptEnabled(true);
			WebView webView2 = this.webView;
			if (webView2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			webView2.getSettings().setDomStorageEnabled(true);
			WebView webView3 = this.webView;
			if (webView3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			webView3.getSettings().setAllowFileAccess(false);
			WebView webView4 = this.webView;
			if (webView4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			webView4.getSettings().setAllowContentAccess(false);
			WebView webView5 = this.webView;
			if (webView5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			// Wide viewport together with overview mode scales a desktop-width page to fit the
			// screen.
			webView5.getSettings().setUseWideViewPort(true);
			WebView webView6 = this.webView;
			if (webView6 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("web");
				throw null;
			}
			webView6.getSettings().setLoadWithOverviewMode(true);
			// Loads the script template whose placeholders are filled in further down.
			InputStream stream = getAssets().open("autofill.js");
			Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
			Charset charset = Charsets.UTF_8;
			InputStreamReader inputReader = new InputStreamReader(stream, charset);
			BufferedReader buffered = new BufferedReader(inputReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
			String text;
			try {
				StringWriter stringWriter = new StringWriter();
				char[] buffer = new char[ConstantsKt.DEFAULT_BUFFER_SIZE];
				// read returns -1 at end of stream; chunks of up to DEFAULT_BUFFER_SIZE chars are
				// appended until then.
				int read = buffered.read(buffer);
				while (read >= 0) {
					stringWriter.write(buffer, 0, read);
					read = buffered.read(buffer);
				}
				text = stringWriter.toString();
				Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
			} catch (Throwable readError) {
				try {
					throw readError;
				} finally {
					// Close the reader and attach a close failure to the original error
					try {
						buffered.close();
					} catch (Throwable closeError) {
						if (readError != closeError) {
							Integer sdkVersion = SdkVersionHolder.sdkVersion;
							// Throwable.addSuppressed exists only from API 19, so older versions
							// call it through a reflected Method and skip it if that lookup gave
							// null.
							if (sdkVersion != null && sdkVersion.intValue() < Build.VERSION_CODES.KITKAT) {
								Method addSuppressed = SuppressedCompat.addSuppressedMethod;
								if (addSuppressed != null) {
									addSuppressed.invoke(readError, closeError);
								}
							} else {
								readError.addSuppressed(closeError);
							}
						}
					}
				}
			}
			// After a successful read the reader is closed here, and a close failure propagates
			// from this call.
			buffered.close();
			String userText = userName;
			if (userText == null) {
				Intrinsics.throwUninitializedPropertyAccessException("user");
				throw null;
			}
			// JSONObject.quote adds surrounding double quotes and escapes quotes and backslashes,
			// so a password ab"c becomes the literal "ab\"c" and stays one string inside the
			// script.
			String quotedUser = JSONObject.quote(userText);
			Intrinsics.checkNotNullExpressionValue(quotedUser, "quote(...)");
			// With ignoreCase false, every exact occurrence of the placeholder is replaced, and
			// the three replacements are chained one after another.
			String withUser = StringsKt.replace(text, "__U__", quotedUser, false);
			String passText = password;
			if (passText == null) {
				Intrinsics.throwUninitializedPropertyAccessException("pass");
				throw null;
			}
			String quotedPass = JSONObject.quote(passText);
			Intrinsics.checkNotNullExpressionValue(quotedPass, "quote(...)");
			String withPass = StringsKt.replace(withUser, "__P__", quotedPass, false);
			String hostText = hostName;
			if (hostText == null) {
				Intrinsics.throwUninitializedPropertyAccessException("host");
				throw null;
			}
			String quotedHost = JSONObject.quote(hostText);
			Intrinsics.checkNotNullExpressionValue(quotedHost, "quote(...)");
			String script = StringsKt.replace(withPass, "__H__", quotedHost, false);
			WebView webView7 = this.webView;
			if (webView7 != null) {
				// The client gets the finished script before the network request starts.
				webView7.setWebViewClient(new SetupWebViewClient(this, script));
				startWifiRequest();
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		} catch (Throwable error) {
			// rethrow lets checked exceptions from reading the asset or from reflection leave
			// onCreate unchanged, without a throws clause.
			throw rethrow(error);
		}
	}

	@Override
	public final void onDestroy() {
		// Drops any pending network request and process binding before the WebView is destroyed.
		releaseNetwork();
		WebView webView = this.webView;
		// Unset when onCreate finished early for a missing extra.
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();
	}

	public final void bindCredentialButton(int viewId, int labelId, String value) {
		Button button = findViewById(viewId);
		// The label text and the value are joined by a newline, so they appear on two lines of the
		// button.
		String label = getString(labelId) + "\n" + value;
		button.setText(label);
		button.setOnClickListener(new CopyToClipboardListener(this, labelId, value));
	}

	public final void startWifiRequest() {
		NetworkRequest request;
		// Releasing the previous callback first means a retry never leaves two requests
		// registered.
		releaseNetwork();
		View view = this.webView;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
		// The page stays hidden until openRouterPage runs, and the manual panel stays hidden
		// unless automatic connection is impossible.
		view.setVisibility(View.INVISIBLE);
		View view2 = this.manualView;
		if (view2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("manual");
			throw null;
		}
		view2.setVisibility(View.GONE);
		View view3 = this.progressView;
		if (view3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("progress");
			throw null;
		}
		view3.setVisibility(View.VISIBLE);
		// Network specifiers need Android 10; older versions fall back to the manual steps
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			setStatus(R.string.status_manual_needed, false);
			View view4 = this.manualView;
			if (view4 != null) {
				view4.setVisibility(View.VISIBLE);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("manual");
				throw null;
			}
		}
		// On Android 10 and later the connecting status shows with the progress view while the
		// request runs.
		setStatus(R.string.status_connecting, true);
		// An advanced glob, so the [Tt]-style classes and .* apply: the prefix matches
		// in any letter case.
		WifiNetworkSpecifier specifier = ApiHelper.newSpecifierBuilder().setSsidPattern(new PatternMatcher("[Tt][Pp]-[Ll][Ii][Nn][Kk]_.*", PatternMatcher.PATTERN_ADVANCED_GLOB)).build();
		Intrinsics.checkNotNullExpressionValue(specifier, "build(...)");
		// Removing the internet capability lets the request match a setup network that has no
		// internet access, and the specifier limits it to SSIDs matching the pattern.
		request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build();
		WifiNetworkCallback wifiNetworkCallback = new WifiNetworkCallback(this);
		// The callback is stored before requestNetwork so that releaseNetwork can unregister it.
		// The request times out after 90000 ms (90 seconds), and the callback's onUnavailable is
		// then called.
		this.networkCallback = wifiNetworkCallback;
		((ConnectivityManager) this.connectivityManager.getValue()).requestNetwork(request, wifiNetworkCallback, 90000);
	}

	/**
	 * Hides the manual panel, shows a loading status and the WebView, then loads the router page,
	 * where the client installed in onCreate runs the script.
	 */
	public final void openRouterPage() {
		View view = this.manualView;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("manual");
			throw null;
		}
		view.setVisibility(View.GONE);
		setStatus(R.string.status_logging_in, true);
		this.fallbackTried = false;
		View view2 = this.webView;
		if (view2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
		view2.setVisibility(View.VISIBLE);
		WebView webView = this.webView;
		if (webView != null) {
			webView.loadUrl("http://tplinkeap.net/");
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
	}

	/**
	 * Works with no callback registered. An unregister failure, such as IllegalArgumentException
	 * for a callback that is no longer registered, is ignored, and bindProcessToNetwork(null)
	 * undoes any binding of the process to a network.
	 */
	public final void releaseNetwork() {
		WifiNetworkCallback wifiNetworkCallback = this.networkCallback;
		Lazy connectivity = this.connectivityManager;
		if (wifiNetworkCallback != null) {
			try {
				((ConnectivityManager) connectivity.getValue()).unregisterNetworkCallback(wifiNetworkCallback);
			} catch (Exception ignored) {
			}
		}
		this.networkCallback = null;
		((ConnectivityManager) connectivity.getValue()).bindProcessToNetwork(null);
	}

	/**
	 * When loading is true the progress view stays visible next to the message; when it is false
	 * the progress view is hidden.
	 */
	public final void setStatus(int textResId, boolean loading) {
		TextView statusView = this.statusView;
		if (statusView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("status");
			throw null;
		}
		statusView.setText(textResId);
		View progress = this.progressView;
		if (progress != null) {
			progress.setVisibility(loading ? View.VISIBLE : View.GONE);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("progress");
			throw null;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
