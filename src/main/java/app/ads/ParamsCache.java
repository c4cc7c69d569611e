/*
 * Builds an unmodifiable copy of params on the first call and returns that same copy afterwards,
 * so later changes to params are not reflected.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamsCache {
    public final Map<String, String> params = new HashMap<>();
    public Map<String, String> snapshot;

    public final synchronized Map<String, String> getParams() {
        if (this.snapshot == null) {
            this.snapshot = Collections.unmodifiableMap(new HashMap<>(this.params));
        }
        return snapshot;
    }
}
