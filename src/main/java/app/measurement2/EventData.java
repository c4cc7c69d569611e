package app.measurement2;

import android.os.Bundle;

/** An event while its parameters are checked: name, origin, parameters and time. */
public final class EventData {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public EventData(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
