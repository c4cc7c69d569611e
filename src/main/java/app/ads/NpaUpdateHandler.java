/*
 * Turns a JSON update into a state code and a timestamp, then writes both to the owner's storage.
 */
package app.ads;

import org.json.JSONObject;

public final class NpaUpdateHandler implements JsonListener {
    public final SettingsOwner owner;

    public NpaUpdateHandler(SettingsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JSONObject jsonObject) {
        int stateCode;
        long updateTime = jsonObject.optLong("timestamp");
        boolean isNpaReset = jsonObject.optBoolean("npa_reset");
        boolean isNpa = jsonObject.optBoolean("npa");

        // npa_reset wins over npa: a reset gives -1, npa true gives 1, and anything else gives 0.
        // Missing keys read as false, and a missing timestamp reads as 0.
        if (isNpaReset) {
            stateCode = -1;
        } else if (isNpa) {
            stateCode = 1;
        } else {
            stateCode = 0;
        }

        owner.storage.update(stateCode, updateTime);
    }
}
