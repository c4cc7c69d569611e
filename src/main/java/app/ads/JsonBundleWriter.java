/*
 * Copies two optional JSON objects into a Bundle as strings under "fwd_cld" and "fwd_common_cld".
 */
package app.ads;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonBundleWriter implements ValueCallback2 {
    @Nullable
    public final JSONObject forwardCld;
    @Nullable
    public final JSONObject forwardCommonCld;

    public JsonBundleWriter(@Nullable JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        this.forwardCld = jSONObject;
        this.forwardCommonCld = jSONObject2;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        JSONObject jSONObject = this.forwardCld;
        // Each key is written only when its object is non-null, so a null leaves any value already
        // under that key untouched.
        if (jSONObject != null) {
            bundle.putString("fwd_cld", jSONObject.toString());
        }
        JSONObject jSONObject2 = this.forwardCommonCld;
        if (jSONObject2 != null) {
            bundle.putString("fwd_common_cld", jSONObject2.toString());
        }
    }
}
