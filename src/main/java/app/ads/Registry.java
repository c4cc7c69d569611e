/*
 * Pairs a MetricsConfig with an initially empty map from string keys to MetricEvent values.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class Registry {
    public final MetricsConfig config;

    public final Map<String, MetricEvent> factories;

    public Registry(MetricsConfig config) {
        this.config = config;
        // A plain HashMap, with no synchronization and empty at construction.
        this.factories = new HashMap<>();
    }
}
