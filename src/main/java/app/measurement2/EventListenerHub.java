package app.measurement2;

import android.os.Bundle;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * Writes event names, parameter names, user property names and parameter bundles the way the
 * measurement logs show them; bundles are written out in full only when the source allows it.
 */
public final class EventListenerHub {
    public final ListenerHubSource source;

    public EventListenerHub(ListenerHubSource source) {
        this.source = source;
    }

    public final String formatName(String eventName) {
        return eventName;
    }

    public final String formatParamName(String paramName) {
        return paramName;
    }

    public final String formatUserPropertyName(String name) {
        return name;
    }

    /** "Bundle[{key=value, ...}]" with the keys sorted; nested bundles and arrays are written out too. */
    public final String formatParams(Bundle params) {
        if (params == null) {
            return null;
        }
        if (!source.isVerboseLogging()) {
            return params.toString();
        }
        StringBuilder builder = new StringBuilder("Bundle[{");
        boolean first = true;
        for (String key : new TreeSet<>(params.keySet())) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(formatParamName(key)).append('=').append(formatValue(params.get(key)));
        }
        return builder.append("}]").toString();
    }

    private String formatValue(Object value) {
        if (value instanceof Bundle) {
            return formatParams((Bundle) value);
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            String[] parts = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                parts[i] = formatValue(values[i]);
            }
            return Arrays.toString(parts);
        }
        return String.valueOf(value);
    }
}
