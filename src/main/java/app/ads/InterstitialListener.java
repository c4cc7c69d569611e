/*
 * Forwards interstitial ad callbacks to a script bridge. Load, open and close become
 * "interstitial" AdEvents dispatched through the bridge, each carrying adInfo.timeoutMs as its
 * timestamp. A click builds a JSON payload and runs it directly as a script call, with the
 * function name read from a flag. Load failures and metadata are both sent through bridge.report
 * with an error code. Impression and leaving the app do nothing.
 */
package app.ads;

import ads.debug.AdLog;
import util.text.TextUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialListener extends BaseAdListener {
    public final PlayerWrapper adInfo;
    public final Renderer bridge;

    @Override // app.ads.BaseAdListener
    public final void onAdLoaded() {
        AdEvent message = new AdEvent("interstitial");
        message.timestamp = this.adInfo.timeoutMs;
        message.eventName = "onAdLoaded";
        this.bridge.dispatchEvent(message);
    }

    @Override // app.ads.BaseAdListener
    public final void onAdOpened() {
        AdEvent message = new AdEvent("interstitial");
        message.timestamp = this.adInfo.timeoutMs;
        message.eventName = "onAdOpened";
        this.bridge.dispatchEvent(message);
    }

    @Override // app.ads.BaseAdListener
    public final void onAdClicked() {
        Renderer bridge = this.bridge;
        Long objectId = this.adInfo.timeoutMs;
        LogCallback scriptRunner = bridge.scriptRunner;
        // The flag supplies the name of the script function that receives the event.
        Flag<String> functionFlag = AdFlags.h5EventFunction;
        String function = ServiceRegistry2.INSTANCE.tertiary.get(functionFlag);
        JSONObject object = new JSONObject();
        try {
            // adInfo.timeoutMs goes out as the objectId.
            object.putOpt("objectId", objectId);
            object.put("eventCategory", "interstitial");
            object.putOpt("event", "onAdClicked");
            // With org.json, putOpt skips null values, so errorCode, rewardType and rewardAmount
            // never appear in the payload.
            object.putOpt("errorCode", null);
            object.putOpt("rewardType", null);
            object.putOpt("rewardAmount", null);
        } catch (JSONException e) {
            // On a JSON error the message is logged and the partly filled object is still sent.
            AdLog.error("Could not convert parameters to JSON.");
        }
        String params = object.toString();
        // The builder capacity is the function length plus 16, the combined length of the literal
        // parts "(\"h5adsEvent\"," (14) and ");" (2), plus the params length.
        int length = String.valueOf(function).length();
        int length1 = String.valueOf(params).length();
        // The resulting script reads like function("h5adsEvent",{...json...});.
        scriptRunner.onLogMessage(TextUtils2.appendFour(new StringBuilder(length + 16 + length1), function, "(\"h5adsEvent\",", params, ");"));
    }

    @Override // app.ads.BaseAdListener
    public final void onAdClosed() {
        AdEvent message = new AdEvent("interstitial");
        message.timestamp = this.adInfo.timeoutMs;
        message.eventName = "onAdClosed";
        this.bridge.dispatchEvent(message);
    }

    @Override // app.ads.BaseAdListener
    public final void onAdFailedToLoad(int errorCode) {
        this.bridge.report(this.adInfo.timeoutMs, errorCode);
    }

    @Override // app.ads.BaseAdListener
    public final void onAdMetadata(RequestHolder2 reward) {
        // Metadata is reported through the same error path, using the error code from the reward
        // holder.
        this.bridge.report(this.adInfo.timeoutMs, reward.errorCode);
    }

    public InterstitialListener(PlayerWrapper playerWrapper, Renderer renderer) {
        this.adInfo = playerWrapper;
        this.bridge = renderer;
    }

    @Override // app.ads.BaseAdListener
    public final void onAdImpression() {
    }

    @Override // app.ads.BaseAdListener
    public final void onAdLeftApplication() {
    }
}
