package app.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state handed to a {@link StateListener} once initialization is over: the {@link State} of
 * each adapter, by adapter name.
 */
public final class ApiKey {
    public final Map<String, State> adapterStates;

    public ApiKey(Map<String, State> adapterStates) {
        this.adapterStates = Collections.unmodifiableMap(new LinkedHashMap<>(adapterStates));
    }

    @Override
    public String toString() {
        return "ApiKey" + adapterStates;
    }
}
