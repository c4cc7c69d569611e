package app.measurement;

import java.util.HashMap;
import java.util.Map;

/** An event as the rule scripts see it: name, timestamp and parameters. */
public final class ApiKey {
    public String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public ApiKey(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : params;
    }

    @Override
    public final ApiKey clone() {
        return new ApiKey(name, timestamp, new HashMap<>(params));
    }
}
