/*
 * Hosts a WebView that shows guide pages, along with a home view that has a setup button. A guide
 * URL comes from saved state or from an intent's data, including later intents through
 * onNewIntent. handleDeepLink accepts only https links to one guide host whose path matches
 * guidePathPattern, rebuilds the URL from the checked parts and passes it to openGuide, which
 * records it in currentGuide for onSaveInstanceState. onCreate also configures the WebView,
 * registers a back-press handler and sends an API call through ApiClient with a single
 * OptionalApi.
 */
package tz.co.kiwelu.setup;

import api.ApiClient;
import api.ApiRequest;
import api.RequestRunner;

import apiconfig.ApiConfig;

import apifeatures.FeatureConstants;

import apimodule.OptionalApi;

import calls.CallBuilder;

import client.ClientOptions;
import client.ClientOptionsDefaults;
import client.ClientSettings;

import core.ApiDescriptor;

import feature.ApiFeature;

import app.setup.BackPressHandler;
import app.setup.DispatchingClickListener;
import app.setup.MainResultListener;
import handlers.MainWebViewClient;

import results.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tasks.ResultTask;

import text.PatternHolder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public final class MainActivity extends ComponentActivity {
	public static final PatternHolder guidePathPattern = new PatternHolder();
	public WebView webView;
	public View homeView;
	public String currentGuide;
	public final ActivityResultLauncher setupLauncher;

	/**
	 * The launcher is registered in the constructor, before the activity is created, as the
	 * activity result API requires. The key takes the next number from a shared counter, so each
	 * registration's key is distinct.
	 */
	public MainActivity() {
		ActivityResultContract contract = new ActivityResultContract(2);
		MainResultListener callback = new MainResultListener(this, 0);
		String key = "activity_rq#" + nextRequestCode.getAndIncrement();
		setupLauncher = resultRegistry.register(key, this, contract, callback);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		View foundWeb = findViewById(R.id.web);
		Intrinsics.checkNotNullExpressionValue(foundWeb, "findViewById(...)");
		this.webView = (WebView) foundWeb;
		View foundHome = findViewById(R.id.home);
		Intrinsics.checkNotNullExpressionValue(foundHome, "findViewById(...)");
		this.homeView = foundHome;
		// The listener's first argument selects its action; here it serves the setup button.
		findViewById(R.id.btn_setup).setOnClickListener(new DispatchingClickListener(0, this));
		WebView webView = this.webView;
		if (webView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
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
		// File and content access are turned off for pages shown in this view.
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
		WebSettings settings = webView5.getSettings();
		StringBuilder sb = new StringBuilder();
		WebView webView6 = this.webView;
		if (webView6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
		sb.append(webView6.getSettings().getUserAgentString());
		// Appends a token to the default user agent, so requests end with "HotspotGuide/1.2" and
		// pages can tell them apart.
		sb.append(" HotspotGuide/");
		sb.append("1.2");
		settings.setUserAgentString(sb.toString());
		WebView webView7 = this.webView;
		if (webView7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
		webView7.setWebViewClient(new MainWebViewClient(this));
		getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
		// A saved guide takes priority over the launching intent, so recreation reopens the page
		// that was showing instead of reading the intent's link again.
		String savedGuide = savedInstanceState != null ? savedInstanceState.getString("guide") : null;
		if (savedGuide != null) {
			openGuide(savedGuide);
		} else {
			String dataString;
			Intent intent = getIntent();
			if (intent != null && (dataString = intent.getDataString()) != null) {
				// When the link is rejected, the activity shows a toast and the home view stays
				// visible.
				if (!handleDeepLink(dataString)) {
					Toast.makeText(this, R.string.not_our_link, Toast.LENGTH_LONG).show();
				}
			}
		}
		OptionalApi optionalApi = new OptionalApi(this, new ApiConfig(0));
		ClientOptions options = ClientOptionsDefaults.NONE;
		ClientSettings clientSettings = ClientSettings.DEFAULT;
		ApiDescriptor api = ApiClient.CLIENT_API;
		ApiClient client = new ApiClient(this, this, api, options, clientSettings);
		ArrayList arrayList = new ArrayList();
		arrayList.add(optionalApi);
		if (arrayList.isEmpty()) {
			throw new IllegalArgumentException("APIs must not be empty.");
		}
		// If the request holds no APIs, a result with code 0 is set on a new task and no call is
		// made. Otherwise a call requiring REQUIRED_FEATURE is sent through the client.
		ApiRequest request = ApiRequest.of(arrayList, true);
		if (request.apis.isEmpty()) {
			ApiResult result = new ApiResult(0, false);
			new ResultTask().setResult(result);
		} else {
			CallBuilder builder = new CallBuilder();
			builder.features = new ApiFeature[]{FeatureConstants.REQUIRED_FEATURE};
			builder.autoResolve = true;
			builder.methodKey = 27304;
			builder.runner = new RequestRunner(client, request, 0);
			client.doCall(0, builder.build());
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		String dataString;
		Intrinsics.checkNotNullParameter(intent, "intent");
		super.onNewIntent(intent);
		if ((dataString = intent.getDataString()) == null) {
			return;
		}
		// Intents without data are ignored. A rejected link only shows the toast, and the current
		// page stays open.
		if (handleDeepLink(dataString)) {
			return;
		}
		Toast.makeText(this, R.string.not_our_link, Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		Intrinsics.checkNotNullParameter(outState, "outState");
		super.onSaveInstanceState(outState);
		String guide = this.currentGuide;
		// A guide is saved only after one has been opened; with none saved, onCreate reads the
		// intent instead.
		if (guide != null) {
			outState.putString("guide", guide);
		}
	}

	public final void openGuide(String url) {
		this.currentGuide = url;
		View homeView = this.homeView;
		if (homeView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("home");
			throw null;
		}
		homeView.setVisibility(View.GONE);
		View webView = this.webView;
		if (webView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
		webView.setVisibility(View.VISIBLE);
		WebView webView2 = this.webView;
		if (webView2 != null) {
			webView2.loadUrl(url);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("web");
			throw null;
		}
	}

	public final boolean handleDeepLink(String input) {
		// Trimming first lets a link with stray spaces or line breaks still parse.
		Uri uri = Uri.parse(StringsKt.trim(input).toString());
		String path = uri.getPath();
		String suffix = "";
		// A missing path becomes empty, and the pattern then decides whether it is accepted.
		if (path == null) {
			path = "";
		}
		// Only guide pages on the expected https host are opened; lang is limited to sw or en
		if (!Intrinsics.areEqual(uri.getScheme(), "https") || !Intrinsics.areEqual(uri.getHost(), "guides.example")) {
			return false;
		}
		if (!guidePathPattern.pattern.matcher(path).matches()) {
			return false;
		}
		String queryParameter = uri.getQueryParameter("lang");
		// Any other lang value is dropped, not rejected, so lang=fr still opens the page without a
		// query.
		if (queryParameter != null && !queryParameter.equals("sw") && !queryParameter.equals("en")) {
			queryParameter = null;
		}
		// The URL is rebuilt only from the host, the checked path and lang, so other query
		// parameters and any fragment are discarded. For example, path /p with lang=sw and x=1
		// opens /p?lang=sw on that host.
		StringBuilder sb = new StringBuilder("https://guides.example");
		sb.append(path);
		if (queryParameter != null) {
			suffix = "?lang=".concat(queryParameter);
		}
		sb.append(suffix);
		openGuide(sb.toString());
		return true;
	}
}
