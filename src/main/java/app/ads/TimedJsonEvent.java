/*
 * Base async task that carries a set of keys, a JSON object and a timestamp for its subclasses.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TimedJsonEvent extends AsyncCallbackTask {

    public final HashSet<String> keys;
    
    public final JSONObject json;
    
    public final long timestamp;

    public TimedJsonEvent(JsonHolder jsonHolder, HashSet<String> keys, JSONObject json, long timestamp) {
        super(jsonHolder);
        // The keys are copied into a new set, so later changes to the caller's set do not reach
        // this event; the JSONObject is kept as given.
        this.keys = new HashSet<>(keys);
        this.json = json;
        this.timestamp = timestamp;
    }
}
