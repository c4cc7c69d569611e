package app.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ads.debug.AdLog;

/**
 * Starts the app an ad's click leads to (a type 4 overlay): either the intent the ad gave, or one
 * built from its action, URL, mime type, package, class and flags.
 */
public final class AddisCollector {

    /**
     * True when the intent was started; then the connection hears of it and the callback is told
     * that the user left the app. False when there is nothing to start or no app takes it.
     */
    public final boolean startRequest(Context context, ParcelableOverlayData data,
            OverlayCallback leftAppCallback, ClientConnection connection) {
        if (data == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }
        Intent intent = data.intent;
        if (intent == null) {
            if (TextUtils.isEmpty(data.value)) {
                AdLog.warn("Open GMSG did not contain a URL.");
                return false;
            }
            intent = new Intent(TextUtils.isEmpty(data.name) ? Intent.ACTION_VIEW : data.name);
            Uri uri = Uri.parse(data.value);
            if (!TextUtils.isEmpty(data.label)) {
                intent.setDataAndType(uri, data.label);
            } else {
                intent.setData(uri);
            }
            if (!TextUtils.isEmpty(data.url)) {
                if (!TextUtils.isEmpty(data.text)) {
                    intent.setClassName(data.url, data.text);
                } else {
                    intent.setPackage(data.url);
                }
            }
            if (!TextUtils.isEmpty(data.extra)) {
                try {
                    intent.addFlags(Integer.parseInt(data.extra));
                } catch (NumberFormatException e) {
                    AdLog.warn("Could not parse intent flags.");
                }
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            AdLog.verbose("Launching an intent: " + intent.toURI());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            return false;
        }
        if (connection != null) {
            connection.onIntentStarted(intent);
        }
        if (leftAppCallback != null) {
            leftAppCallback.onComplete();
        }
        return true;
    }
}
