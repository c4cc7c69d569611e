/*
 * Holds shared handler instances for ad web view requests plus two helpers. The
 * openableIntentsHandler reads a JSON list of intent specs from the data parameter and checks
 * through the PackageManager which ones resolve to an activity. It logs an id-to-result map back
 * to the web view. appendParameters may add analytics signals and an event id to a URL and returns
 * the result as a Deferred. runDebugAction runs a task only behind a flag and a URL parameter.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.internal.AdServices;
import ads.debug.AdLog;
import app.util.ThreadUtils;
import ads.identifier.AdIdClient.Info;

public final class UrlHandlers {

	public static final RequestHandler2<AdWebView> openUrlHandler = OpenUrlHandler.INSTANCE;

	public static final RequestHandler2<AdWebView> openStoreHandler = OpenStoreHandler.INSTANCE;

	public static final RequestHandler2<AdWebView> openableIntentsHandler =
		(webView, params) -> {
			// webView must also be an EventLogger, since every reply is sent through that cast.
			PackageManager pm = webView.getContext().getPackageManager();
			String intents = params.get("data");
			JSONObject data;
			JSONArray intentSpecs;
			try {
				// A data parameter or intents array that fails to parse still gets a reply, in the
				// form of an empty JSON object.
				data = new JSONObject(intents);
			} catch (JSONException e) {
				((EventLogger) webView)
					.logJson("openableIntents", new JSONObject());
				return;
			}
			try {
				intentSpecs = data.getJSONArray("intents");
			} catch (JSONException e) {
				((EventLogger) webView)
					.logJson("openableIntents", new JSONObject());
				return;
			}
			JSONObject response = new JSONObject();

			for (int i = 0; i < intentSpecs.length(); i++) {
				JSONObject intentSpec;
				boolean canOpen;
				try {
					// A malformed entry is logged and skipped, and the remaining entries are still
					// checked.
					intentSpec = intentSpecs.getJSONObject(i);
				} catch (JSONException e) {
					AdLog.
						errorWithThrowable("Error parsing the intent data.", e);
					continue;
				}
				String id = intentSpec.optString("");
				String u = intentSpec.optString("");
				String a = intentSpec.optString("");
				String m = intentSpec.optString("");
				String p = intentSpec.optString("");
				String c = intentSpec.optString("");
				String intentUrl = intentSpec.optString("intent_url");

				Intent intent = null;
				// A parsable intent_url takes precedence; the separate fields build the intent
				// only when it is empty or fails to parse.
				if (!TextUtils.isEmpty(intentUrl)) {
					try {
						intent = Intent.parseUri(intentUrl, 0);
					} catch (URISyntaxException e) {
						AdLog.
							errorWithThrowable("Error parsing the url: " + intentUrl, e);
					}
				}

				if (intent == null) {
					intent = new Intent();
					if (!TextUtils.isEmpty(u)) {
						intent.setData(Uri.parse(u));
					}
					if (!TextUtils.isEmpty(a)) {
						intent.setAction(a);
					}
					if (!TextUtils.isEmpty(m)) {
						intent.setType(m);
					}
					if (!TextUtils.isEmpty(p)) {
						intent.setPackage(p);
					}
					if (!TextUtils.isEmpty(c)) {
						// The component is split at the first slash, so "a.b/a.b.Main" gives
						// package a.b and class a.b.Main, while a value without a slash sets no
						// component.
						String[] components = c.split("/", 2);
						if (components.length == 2) {
							intent.setComponent(new ComponentName(components[0],
								components[1]));
						}
					}
				}
				// The intent counts as openable when resolveActivity finds an activity for it with
				// MATCH_DEFAULT_ONLY.
				canOpen = pm.resolveActivity(intent,
					PackageManager.MATCH_DEFAULT_ONLY)
					!= null;
				try {
					// Entries that share an id overwrite each other, so the last one checked wins.
					response.put(id, canOpen);
				} catch (JSONException e) {
					AdLog.
						errorWithThrowable("Error constructing openable urls response.",
							e);
				}
			}

			((EventLogger) webView)
				.logJson("openableIntents", response);
		};

	public static final RequestHandler2<AdWebView> loggingHandler = new OverlayCloser();

	public static final RequestHandler2<AdWebView> noopHandler = new CustomCloseListener();

	public static final RequestHandler2<AdWebView> sendHandler = new HttpTrackHandler(null, null);

	public static final RequestHandler2<Object> nullHandler = new LogMessageHandler();

	public static final RequestHandler2<AdWebView> closeHandler = new CloseHandler();

	public static final RequestHandler2<AdWebView> pageHandler = PageHandler.INSTANCE;

	public static final RequestHandler2<AdWebView> playHandler = new CloseGmsgHandler();

	public static final RequestHandler2<AdWebView> backHandler = new BackHandler();

	public static final RequestHandler2<AdContext> pingHandler = new PingHandler();

	public static final RequestHandler2<AdContext> pongHandler = new PongHandler();

	public static final RequestHandler2<AdWebView> cancelHandler = new CancelHandler();

	public static final ScriptCallRegistry dispatcher = new ScriptCallRegistry();

	public static final RequestHandler2<AdWebView> sessionHandler = new StartStopCancelHandler();

	public static final RequestHandler2<AdWebView> refreshHandler = new RefreshHandler();

	public static final RequestHandler2<AdWebView> importHandler = new ImportHandler();

	public static final RequestHandler2<AdWebView> exportHandler = new NativeViewSignalsListener();

	public static final RequestHandler2<AdWebView> publicHandler = new PauseResumeHandler();

	public static Deferred<String> appendParameters(AdWebView webView, String url) {
		Uri uri = Uri.parse(url);
		try {
			AnalyticsHub analyticsHub = webView.getAnalyticsHub();
			// Signals are added only for URLs the analytics hub recognises as ad URLs. A
			// SignalsException is logged and the URL continues unchanged.
			if (analyticsHub != null && analyticsHub.isAdUrl(uri)) {
				uri = analyticsHub.appendSignals(uri, webView.getContext(),
					webView.getView(), webView.getActivity());
			}
		} catch (SignalsException e) {
			AdLog.warn("Unable to append parameter to URL: "
				+ url);
		}
		Context context = webView.getContext();
		String updatedUrl;
		// With app state enabled and an event id available, there are two cases. If
		// replaceUrlPlaceholder is on and the URL contains the placeholder from urlPlaceholder,
		// the id replaces it. Otherwise, if the URL lacks the query parameter, the id is appended
		// as that parameter. Each change logs the event, and in all other cases the URL stays as
		// it is.
		if (AdServices.INSTANCE.appState.isEnabled(context)) {
			String rdid = AdServices.INSTANCE.appState.generateEventId(context);
			if (rdid != null) {
				String rdidQueryParam = ServiceRegistry2.INSTANCE.tertiary
					.get(AdFlags.urlPlaceholder);
				updatedUrl = uri.toString();
				if (ServiceRegistry2.INSTANCE.tertiary
					.get(AdFlags.replaceUrlPlaceholder).booleanValue()
					&& updatedUrl.contains(rdidQueryParam)) {
					AdServices.INSTANCE.appState.logEvent(context, "", rdid, null);
					updatedUrl = ThreadUtils.prepareUrl(updatedUrl, context).replace(rdidQueryParam, rdid);
				} else if (TextUtils.isEmpty(uri.getQueryParameter(""))) {
					updatedUrl = ThreadUtils.appendQueryParameter(
						ThreadUtils.prepareUrl(updatedUrl, context), "", rdid)
						.toString();
					AdServices.INSTANCE.appState.logEvent(context, "", rdid, null);
				}
			} else {
				updatedUrl = uri.toString();
			}
		} else {
			updatedUrl = uri.toString();
		}
		// VersionFlags.clientVersion: its flag's name and default are not in the first commit; 0 takes the plain branch.
		long clientVersion = 0L;
		// In this branch, the ad info lookup feeds UrlAppender. Any Throwable from the lookup is
		// handled by AdInfoFallback and any from appending by UrlFallback with the URL built so
		// far, all on the direct dispatcher.
		if (clientVersion > 0L && clientVersion <= 214106404L) {
			Deferred<Info> adIdFuture =
				ChainableDeferred
					.from(webView.loadAdInfo());
			final String finalUpdatedUrl = updatedUrl;
			Deferred<String> appendedUrlFuture =
				ThreadUtils.transform(
					ThreadUtils.catching(adIdFuture, Throwable.class, AdInfoFallback.INSTANCE,
						TaskExecutors.directDispatcher),
					new UrlAppender(finalUpdatedUrl),
					TaskExecutors.directDispatcher);
			return ThreadUtils.catching(appendedUrlFuture, Throwable.class, new UrlFallback(updatedUrl),
				TaskExecutors.directDispatcher);
		} else {
			// Otherwise the URL built above is returned as an already-completed Deferred.
			return ThreadUtils.immediateFuture(updatedUrl);
		}
	}

	/**
	 * 判断是否可以执行thunk
	 */
	public static void runDebugAction(Map<String, String> urlParams, Task2 thunk) {
		// The thunk runs only when the debugActionsEnabled flag is on, the checked URL parameter
		// is present with value "1", and a thunk is given.
		if (ServiceRegistry2.INSTANCE.tertiary
			.get(AdFlags.debugActionsEnabled).booleanValue()
			&& urlParams.containsKey("")
			&& urlParams.get("").equals("1")
			&& thunk != null) {
			thunk.execute2();
		}
	}
}
