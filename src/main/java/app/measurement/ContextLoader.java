package app.measurement;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Loads the flag texts for a context. The configuration service is not on this device: its stand-in
 * is the set of system properties named "measurement.*", read once per context.
 */
public final class ContextLoader implements Lazy<Map<String, String>> {
    public final Context context;

    public ContextLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Map<String, String> get() {
        Map<String, String> values = new HashMap<>();
        Properties properties = System.getProperties();
        for (String name : properties.stringPropertyNames()) {
            if (name.startsWith("measurement.")) {
                values.put(name, properties.getProperty(name));
            }
        }
        return values;
    }
}
