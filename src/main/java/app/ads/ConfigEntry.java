package app.ads;

import org.json.JSONObject;

/**
 * One config entry of a loaded ad response: the name a listener is registered under and its JSON
 * value (ExperimentJsonHandler hands the value to that listener).
 */
public final class ConfigEntry {
    public final String name;
    public final JSONObject json;

    public ConfigEntry(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}
