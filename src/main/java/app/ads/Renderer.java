package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;
import util.text.TextUtils2;

/**
 * The H5 ads bridge: tells the page of an H5 ad (through its event listener, the
 * IH5AdsEventListener client) what happened to the ads it asked for. Each event is one call of the
 * page's event function (the h5EventFunction flag) as function("h5adsEvent",{json}); the JSON
 * names the ad (objectId), its category ("interstitial", "rewarded"), the event and, for a failed
 * load, the error code.
 */
public final class Renderer {
    public final LogCallback scriptRunner;

    public Renderer(LogCallback scriptRunner) {
        this.scriptRunner = scriptRunner;
    }

    /** An event of a loaded ad (InterstitialListener's name). */
    public final void dispatchEvent(AdEvent event) {
        send(event.timestamp, event.type, event.eventName, null);
    }

    /** dispatchEvent under the name RewardedAdListener uses. */
    public final void sendEvent(AdEvent event) {
        dispatchEvent(event);
    }

    /** An interstitial ad failed to load with the error code. */
    public final void report(long objectId, int errorCode) {
        send(objectId, "interstitial", "onAdFailedToLoad", errorCode);
    }

    /** A rewarded ad failed to load with the error code. */
    public final void notifyEvent(long objectId, int errorCode) {
        send(objectId, "rewarded", "onRewardedAdFailedToLoad", errorCode);
    }

    public final void send(long objectId, String category, String eventName, Integer errorCode) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("objectId", objectId);
            object.put("eventCategory", category);
            object.putOpt("event", eventName);
            object.putOpt("errorCode", errorCode);
        } catch (JSONException e) {
            AdLog.error("Could not convert parameters to JSON.");
        }
        String function = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.h5EventFunction);
        String params = object.toString();
        scriptRunner.onLogMessage(TextUtils2.appendFour(
                new StringBuilder(String.valueOf(function).length() + 16 + params.length()),
                function, "(\"h5adsEvent\",", params, ");"));
    }
}
