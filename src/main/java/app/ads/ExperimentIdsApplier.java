package app.ads;

import android.text.TextUtils;

import app.log.Log2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsApplier implements BundleWriter {

    public final List<String> experimentIds;

    public ExperimentIdsApplier(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void apply(Object obj) {
        try {
            ((JSONObject) obj).put("eid", TextUtils.join(",", experimentIds));
        } catch (JSONException e) {
            // The failure is only logged, leaving the object without "eid".
            Log2.verbose("Failed putting experiment ids.");
        }
    }
}
