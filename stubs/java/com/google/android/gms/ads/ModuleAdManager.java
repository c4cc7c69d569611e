/*
 * Loading runs in two steps: load marks the manager as loading and starts a worker thread that
 * runs fetch, and any IOException or JSONException is turned into a RequestHolder2. The result,
 * either an ad JSONObject or a RequestHolder2, is then posted to the main looper, where deliver
 * clears loading and uses instanceof to decide between the failure and success callbacks. Because
 * ad, frame and the listeners are only changed inside that posted step, they are handled on the
 * main thread. setContext needs a successful deliver first, and since shownDialog is never
 * cleared, later calls report a failure to fullScreenCallback.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.ads.AckListener;
import app.ads.AdClientBase;
import app.ads.AdEventListener;
import app.ads.AdListenerInterface;
import app.ads.AdLoadCallback;
import app.ads.AdRemoteListener;
import app.ads.AdRequestCallback;
import app.ads.AdRequestOptions;
import app.ads.AdRequestParams;
import app.ads.AdServiceInterface3;
import app.ads.AdSizeParcel;
import app.ads.AppEventListener;
import app.ads.AppMutedCallback;
import app.ads.CorrelationIdProvider;
import app.ads.DebugInfo;
import app.ads.IntCallback;
import app.ads.ObjectWrapper;
import app.ads.OverlayCallback;
import app.ads.PrivacyCallback;
import app.ads.RemoteResponseInfo;
import app.ads.RequestHolder2;
import app.ads.ResultCallback;
import app.ads.ServiceCallbackInterface;
import app.ads.VideoControllerRemote;

/**
 * Stand-in for an ad manager of the Play services ads module (made by {@link AdManagerCreatorImpl}):
 * it asks the ad server that the setting "ads.server.url" names (GET ad?format=banner|interstitial
 * &amp;ad_unit=...) and reads the answer {"success": true, "json": {"ads": [{"html", "base_url",
 * "width", "height"}]}}. A banner (type 1) is drawn in its WebView, the frame that
 * app.ads.BannerController puts into the ad view; an interstitial (type 2) is shown, when
 * setContext hands it the activity, in a full-screen dialog with a Close button. Loads answer the
 * ad listener (banner) or the service callback (interstitial); show, dismiss and failure to show
 * go to the full-screen callback. No setting, a failed request or {"success": false} fail the load.
 * The module's other services (video, mediation, events) are not stood in for.
 */
public final class ModuleAdManager extends AdClientBase {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_INTERNAL = 0;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_NO_FILL = 3;
    public static final int TYPE_BANNER = 1;

    public final Context context;
    public final String adUnitId;
    public final int type;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final WebView frame;
    public AdSizeParcel adSize;
    public AdRemoteListener adListener;
    public AdLoadCallback fullScreenCallback;
    public boolean loading;
    /** The loaded ad: {"html", "base_url", "width", "height"}; null while none is ready. */
    public JSONObject ad;
    public Dialog shownDialog;

    public ModuleAdManager(Context context, AdSizeParcel adSize, String adUnitId, int type) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.type = type;
        this.frame = type == TYPE_BANNER ? new WebView(context) : null;
    }

    @Override
    public boolean loadAd(AdRequestParams request) {
        load(null);
        return true;
    }

    @Override
    public void loadAdWithServiceCallback(AdRequestParams request, ServiceCallbackInterface callback) {
        load(callback);
    }

    /** Asks the server on a worker thread; the outcome is handed on on the main thread. */
    public void load(ServiceCallbackInterface callback) {
        loading = true;
        new Thread(() -> {
            Object result;
            try {
                result = fetch();
            } catch (IOException e) {
                result = new RequestHolder2(ERROR_NETWORK, "Network error: " + e.getMessage(), DOMAIN, null, null);
            } catch (JSONException e) {
                result = new RequestHolder2(ERROR_INTERNAL, "Invalid ad response.", DOMAIN, null, null);
            }
            Object outcome = result;
            mainHandler.post(() -> deliver(outcome, callback));
        }, "ad-module-load").start();
    }

    /** The loaded ad, or the error (RequestHolder2) of a request the server did not fill. */
    public Object fetch() throws IOException, JSONException {
        String server = System.getProperty("ads.server.url");
        if (server == null) {
            return new RequestHolder2(ERROR_INTERNAL, "No ad server is set (ads.server.url).", DOMAIN, null, null);
        }
        String format = type == TYPE_BANNER ? "banner" : "interstitial";
        URL url = new URL(server + (server.endsWith("/") ? "" : "/") + "ad?format=" + format
                + "&ad_unit=" + URLEncoder.encode(adUnitId == null ? "" : adUnitId, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new RequestHolder2(ERROR_NETWORK, "Ad server answered " + connection.getResponseCode() + ".", DOMAIN, null, null);
            }
            JSONObject answer = new JSONObject(read(connection.getInputStream()));
            JSONArray ads = answer.optBoolean("success") ? answer.getJSONObject("json").getJSONArray("ads") : null;
            if (ads == null || ads.length() == 0) {
                return new RequestHolder2(ERROR_NO_FILL, "No fill.", DOMAIN, null, null);
            }
            return ads.getJSONObject(0);
        } finally {
            connection.disconnect();
        }
    }

    public static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public void deliver(Object outcome, ServiceCallbackInterface callback) {
        loading = false;
        try {
            if (outcome instanceof RequestHolder2) {
                RequestHolder2 error = (RequestHolder2) outcome;
                if (callback != null) {
                    callback.onResult(error);
                }
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error.errorCode);
                }
                return;
            }
            ad = (JSONObject) outcome;
            if (frame != null) {
                frame.setLayoutParams(new ViewGroup.LayoutParams(pixels(ad.optInt("width")), pixels(ad.optInt("height"))));
                frame.loadDataWithBaseURL(ad.optString("base_url"), ad.optString("html"), "text/html", "UTF-8", null);
            }
            if (callback != null) {
                callback.clearState();
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } catch (android.os.RemoteException e) {
            android.util.Log.w("Ads", "Could not notify the ad listener.", e);
        }
    }

    public int pixels(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Shows the loaded interstitial over the wrapped activity; an interstitial shows once. */
    @Override
    public void setContext(ObjectWrapper wrapper) {
        Object target = ObjectWrapper.unwrap(wrapper);
        Activity activity = target instanceof Activity ? (Activity) target : null;
        if (ad == null || activity == null || shownDialog != null) {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdLoaded(new RequestHolder2(ERROR_INTERNAL,
                        ad == null ? "The ad is not ready." : "The ad can't be shown.", DOMAIN, null, null));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        layout.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView page = new WebView(activity);
        page.loadDataWithBaseURL(ad.optString("base_url"), ad.optString("html"), "text/html", "UTF-8", null);
        layout.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailed();
            }
        });
        shownDialog = dialog;
        dialog.show();
        if (fullScreenCallback != null) {
            fullScreenCallback.onDestroy();
        }
    }

    @Override
    public ObjectWrapper getWrappedView() {
        return frame == null ? null : new ObjectWrapper<>(frame);
    }

    @Override
    public void setAdLoadCallback(AdLoadCallback callback) {
        this.fullScreenCallback = callback;
    }

    @Override
    public void setAdListener(AdRemoteListener listener) {
        this.adListener = listener;
    }

    @Override
    public AdRemoteListener getAdListener() {
        return adListener;
    }

    @Override
    public void setAdListenerInterface(AdListenerInterface listener) {
    }

    @Override
    public AdSizeParcel getAdSize() {
        return adSize;
    }

    @Override
    public void setAdSize(AdSizeParcel adSize) {
        this.adSize = adSize;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isReady() {
        return ad != null;
    }

    @Override
    public void destroy() {
        if (frame != null) {
            frame.destroy();
        }
    }

    @Override
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public String getMediationName() {
        return null;
    }

    @Override
    public String getAdSourceName() {
        return null;
    }

    @Override
    public PrivacyCallback getAdRequestParams() {
        return null;
    }

    @Override
    public RemoteResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public VideoControllerRemote getVideoController() {
        return null;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setCorrelationIdProvider(CorrelationIdProvider provider) {
    }

    @Override
    public void setCustomData(String data) {
    }

    @Override
    public void setDebugInfo(DebugInfo debugInfo, String value) {
    }

    @Override
    public void setOnAdEventListener(AdEventListener listener) {
    }

    @Override
    public void setIntCallback(IntCallback callback) {
    }

    @Override
    public void setImmersiveMode(boolean enabled) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setPrivacyCallback(PrivacyCallback callback) {
    }

    @Override
    public void setAdRequestCallback(AdRequestCallback callback) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void setOverlayCallback(OverlayCallback callback) {
    }

    @Override
    public void setAdRequestOptions(AdRequestOptions options) {
    }

    @Override
    public void setResultCallback(ResultCallback callback) {
    }

    @Override
    public void setServiceInterface(AdServiceInterface3 serviceInterface) {
    }

    @Override
    public void setAppMutedCallback(AppMutedCallback callback) {
    }

    @Override
    public void setAckListener(AckListener listener) {
    }

    @Override
    public void setAppEventListener(AppEventListener listener) {
    }

    @Override
    public void release() {
    }
}
