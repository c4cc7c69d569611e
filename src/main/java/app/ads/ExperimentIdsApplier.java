/*
 * Writes a stored list of experiment ids into each received JSON object as one comma-separated
 * "eid" string, e.g. ["a","b"] becomes "a,b".
 */
package app.ads;

import android.text.TextUtils;

import ads.debug.AdLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsApplier implements ValueCallback2 {

    public final List<String> experimentIds;

    public ExperimentIdsApplier(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void accept(Object obj) {
        // A JSONException from put is logged and swallowed, while a non-JSONObject argument throws
        // ClassCastException.
        try {
            ((JSONObject) obj).put("eid", TextUtils.join(",", experimentIds));
        } catch (JSONException e) {
            AdLog.verbose("Failed putting experiment ids.");
        }
    }
}
