package app.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The ad server's response that a LoadPair carries with its service: the JSON document read from
 * the response stream (ReaderHelper.wrap builds it), and its config entries, each member of the
 * document whose value is a JSON object, under its name (ExperimentJsonHandler hands each to the
 * listener registered for that name).
 */
public final class ServiceOptions {
    public final JSONObject json;
    public final List<ConfigEntry> configEntries = new ArrayList<>();

    public ServiceOptions(JSONObject json) {
        this.json = json;
        Iterator<String> names = json.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject value = json.optJSONObject(name);
            if (value != null) {
                configEntries.add(new ConfigEntry(name, value));
            }
        }
    }
}
