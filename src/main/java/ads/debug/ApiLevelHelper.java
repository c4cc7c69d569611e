package ads.debug;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

import app.ads.AdRequestTracker;
import app.ads.AdWebView;
import app.ads.AdWebViewClient;

/**
 * Device and platform calls of the ads code, in the form the oldest supported API level allows.
 * {@link ads.internal.AdServices} picks the subclass for the running API level; each subclass
 * overrides what its level does better.
 */
public class ApiLevelHelper {

    /** The context the helper was made for; null when it was made without one. */
    public final Context context;

    public ApiLevelHelper(Context context) {
        this.context = context;
    }

    /** True in an isolated process, where the WebView cookie store may not be used. */
    public static boolean isCookieManagerDisabled() {
        return android.os.Process.isIsolated();
    }

    /** Applies the ad WebView settings; true when they were applied. */
    public boolean configureWebSettings(Context context, WebSettings settings) {
        Object applied = app.util.ParcelUtils.instance.resolve(context, new WebSettingsConfigurator(context, settings));
        return Boolean.TRUE.equals(applied);
    }

    /** Settings.System.WIFI_ON (1 on, 0 off) before it moved to Settings.Global. */
    @SuppressWarnings("deprecation")
    public int getWifiOn(ContentResolver resolver) {
        return Settings.System.getInt(resolver, Settings.System.WIFI_ON, 0);
    }

    /** Settings.System.AIRPLANE_MODE_ON (1 on, 0 off) before it moved to Settings.Global. */
    @SuppressWarnings("deprecation")
    public int getAirplaneMode(ContentResolver resolver) {
        return Settings.System.getInt(resolver, Settings.System.AIRPLANE_MODE_ON, 0);
    }

    /** Without RenderScript the image is wrapped unblurred. */
    public Drawable blurBitmap(Context context, Bitmap image, boolean isBlur, float blurRadius) {
        return new BitmapDrawable(context.getResources(), image);
    }

    /** Stores the WebView user agent in preferences for later processes. */
    public void updateUserAgent(Context context) {
        String userAgent = getUserAgent(context);
        SharedPreferences preferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
        if (userAgent != null && !userAgent.equals(preferences.getString("user_agent", null))) {
            preferences.edit().putString("user_agent", userAgent).apply();
        }
    }

    /** The user agent a WebView of this app sends. */
    public String getUserAgent(Context context) {
        return new UserAgentLoader(context, context).call();
    }

    /** The SDK's version code for this API level. */
    public int getVersionCode() {
        return 0;
    }

    /** Free space of the data partition in kilobytes. */
    @SuppressWarnings("deprecation")
    public long getAvailableStorageKb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return (long) stat.getAvailableBlocks() * stat.getBlockSize() / 1024;
    }

    /** Attached views have a window token. */
    public boolean isViewAttached(View view) {
        return view.getWindowToken() != null;
    }

    /** Layout parameters that fill the parent. */
    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The WebView client that routes the ad's page events. */
    public AdWebViewClient createAdWebViewClient(AdWebView adWebView, AdRequestTracker adRequestInfo, boolean dismissActivityOnUseClose) {
        return new AdWebViewClient(adWebView, adRequestInfo, dismissActivityOnUseClose);
    }

    /** Before API 21 a response carries only type, encoding and body. */
    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
            String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, data);
    }

    /** The WebView cookie manager, or null when it may not be used. */
    public CookieManager getCookieManager(Context context) {
        if (isCookieManagerDisabled()) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            AdLog.errorWithThrowable("Failed to obtain CookieManager.", e);
            return null;
        }
    }

    /** The dialog theme of the debug menus. */
    @SuppressWarnings("deprecation")
    public int getAlertDialogTheme() {
        return android.R.style.Theme_Holo_Dialog;
    }

    /** There is no multi-window mode before API 24. */
    public boolean isMultiWindowMode(Activity activity, Configuration newConfig) {
        return false;
    }

    /** 2 when mobile data is connected, otherwise 1. */
    public int getMobileDataState(Context context, TelephonyManager telephonyManager) {
        return telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED ? 2 : 1;
    }

    /** Display cutouts exist from API 28 on; below it the window stays as it is. */
    public void applyDisplayCutoutIfNeeded(Activity activity) {
    }
}
