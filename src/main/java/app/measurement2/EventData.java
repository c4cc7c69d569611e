package app.measurement2;

import android.os.Bundle;

/** An event while its parameters are checked: its name and parameters. */
public final class EventData {
    public final String name;
    public final Bundle params;

    public EventData(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
