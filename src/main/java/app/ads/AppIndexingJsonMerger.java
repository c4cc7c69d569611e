/*
 * Merges every key of extraInfo into the "content_info" object of the JSON it receives. JsonHelper
 * gets that object or creates it. A JSONException only logs a verbose message.
 */
package app.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import ads.debug.AdLog;

// ValueCallback2#accept
public final class AppIndexingJsonMerger implements ValueCallback2 {
    public final JSONObject extraInfo;

    public AppIndexingJsonMerger(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public void accept(Object result) {
        JSONObject obj = (JSONObject) result;
        try {
            JSONObject contentInfo = JsonHelper.getOrCreateObject(obj, "content_info");
            for (Iterator<?> i = extraInfo.keys(); i.hasNext(); ) {
                String key = (String) i.next();
                // JSONObject.put replaces any value already stored under the same key in
                // content_info.
                contentInfo.put(key, extraInfo.get(key));
            }
        } catch (JSONException e) {
            AdLog.verbose("Failed putting app indexing json.");
        }
    }
}
