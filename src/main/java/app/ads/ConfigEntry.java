/*
 * Pairs a name with a JSON object, both kept exactly as given.
 */
package app.ads;

import org.json.JSONObject;

public final class ConfigEntry {
    public final String name;
    public final JSONObject json;

    public ConfigEntry(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}
