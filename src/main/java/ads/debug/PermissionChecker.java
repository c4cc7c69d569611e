package ads.debug;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.internal.AdServices;
import ads.internal.NetworkClient;

import app.ads.GestureController;
import app.ads.TaskExecutors;

/**
 * The ads debug modes (AdServices.INSTANCE.permissionChecker), switched from the debug menu
 * (DebugMenu) and asked on ad events: creative preview (a creative id), troubleshooting (each
 * loaded ad request and the first impression of a native ad are reported to the debug server) and
 * the ad inspector's device link (kept as linked_device / linked_ad_unit in the settings store).
 * The debug server is not part of the program and no address of it is: the setting
 * {@link #DEBUG_URL} (a system property, the server's base URL) names it; unset, no request is
 * made and every mode stays off.
 */
public final class PermissionChecker {
    public static final String DEBUG_URL = "ads.debug.url";

    public final Object lock = new Object();
    /** The creative shown in preview mode; empty when preview is off. Guarded by lock. */
    public String creativeId = "";
    /** The debug session the server handed out; empty before one. Guarded by lock. */
    public String sessionId = "";
    /** Guarded by lock. */
    public boolean troubleshootingEnabled = false;
    /** The ad inspector's state: the gesture that opens it (the debug menu's mode). */
    public final GestureController cacheStore = new GestureController();

    public final boolean isTroubleshootingEnabled() {
        synchronized (lock) {
            return troubleshootingEnabled;
        }
    }

    /** Whether ad events are reported to the debug server (troubleshooting is on). */
    public final boolean adsEnabled() {
        return isTroubleshootingEnabled();
    }

    /**
     * Asks the debug server for this app's debug state (creative preview and troubleshooting) and
     * keeps it. Runs on the caller's thread (the debug menu hands it to a background executor).
     */
    public final void pendingRequestFactory(Context context) {
        JSONObject state = request(Uri.parse(baseUrl() + "/debug_state").buildUpon()
                .appendQueryParameter("pn", context.getPackageName())
                .appendQueryParameter("session_id", currentSessionId()), null);
        if (state == null) {
            return;
        }
        synchronized (lock) {
            creativeId = state.optString("creative_id", "");
            troubleshootingEnabled = state.optBoolean("troubleshooting", false);
            sessionId = state.optString("session_id", sessionId);
        }
        AdLog.info("Debug state: creative preview " + (TextUtils.isEmpty(creativeId) ? "off" : "on")
                + ", troubleshooting " + (troubleshootingEnabled ? "on" : "off"));
    }

    /**
     * Whether opening the ad inspector can wait for the executor: true when this device is linked
     * already (then only the debug state is refreshed), false when it must be linked first.
     */
    public final boolean shouldDefer(Context context, String adUnitId, String afmaVersion) {
        SharedPreferenceManager store = AdServices.INSTANCE.cacheStore.listeners;
        synchronized (store.lock) {
            return store.linkedDevice && !TextUtils.isEmpty(store.linkedAdUnit);
        }
    }

    /**
     * Links this device to the ad unit on the debug server and keeps the link in the store. Called
     * from the debug menu's click (main thread), so the request goes to the background executor.
     */
    public final void runImmediately(Context context, String adUnitId, String afmaVersion) {
        Uri.Builder url = Uri.parse(baseUrl() + "/link_device").buildUpon()
                .appendQueryParameter("pn", context.getPackageName())
                .appendQueryParameter("ad_unit_id", String.valueOf(adUnitId))
                .appendQueryParameter("afma_version", String.valueOf(afmaVersion));
        TaskExecutors.defaultDispatcher.execute(() -> {
            JSONObject answer = request(url, null);
            boolean linked = answer != null && answer.optBoolean("linked", false);
            SharedPreferenceManager store = AdServices.INSTANCE.cacheStore.listeners;
            store.setLinkedDevice(linked);
            store.setLinkedAdUnit(linked ? adUnitId : "");
        });
    }

    /** Whether the debug server still has this device linked to adUnit. */
    public final boolean check(Context context, String adUnit, String appId) {
        JSONObject answer = request(Uri.parse(baseUrl() + "/link_state").buildUpon()
                .appendQueryParameter("pn", context.getPackageName())
                .appendQueryParameter("ad_unit_id", String.valueOf(adUnit))
                .appendQueryParameter("app_id", String.valueOf(appId)), null);
        return answer != null && answer.optBoolean("linked", false);
    }

    /** On a loaded ad: with troubleshooting on, reports the ad request to the debug server. */
    public final void checkAccess(Context context, String afmaVersion, String requestJson, String adUnitId) {
        if (!isTroubleshootingEnabled()) {
            return;
        }
        report(context, "request", afmaVersion, adUnitId, requestJson);
    }

    /**
     * On a native ad's impression tracking: with troubleshooting on, reports it to the debug
     * server and returns true (the caller reports once); false when troubleshooting is off.
     */
    public final boolean checkPermission(Context context, String appKey, String deviceId, String adUnitPath) {
        if (!isTroubleshootingEnabled()) {
            return false;
        }
        report(context, "impression", appKey, adUnitPath, deviceId);
        return true;
    }

    private void report(Context context, String event, String version, String adUnitId, String data) {
        String url = Uri.parse(baseUrl() + "/debug_signals").buildUpon()
                .appendQueryParameter("pn", context.getPackageName())
                .appendQueryParameter("event", event)
                .appendQueryParameter("session_id", currentSessionId())
                .build().toString();
        JSONObject body = new JSONObject();
        try {
            body.put("version", version);
            body.put("ad_unit_id", adUnitId);
            body.put("data", data);
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Could not build debug signals", e);
            return;
        }
        if (baseUrl().isEmpty()) {
            return;
        }
        TaskExecutors.defaultDispatcher.execute(() -> NetworkClient.post(url, body.toString()));
    }

    private String currentSessionId() {
        synchronized (lock) {
            return sessionId;
        }
    }

    private static String baseUrl() {
        String url = System.getProperty(DEBUG_URL);
        return url == null ? "" : url;
    }

    /** GETs the URL from the debug server and reads its JSON answer; null when none came. */
    private static JSONObject request(Uri.Builder url, String body) {
        if (baseUrl().isEmpty()) {
            AdLog.info("No debug server is set (" + DEBUG_URL + ").");
            return null;
        }
        String answer = NetworkClient.post(url.build().toString(), body);
        if (answer == null) {
            return null;
        }
        try {
            return new JSONObject(answer);
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Debug server answer is not JSON", e);
            return null;
        }
    }
}
