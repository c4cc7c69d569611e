/*
 * PriorityProvider that returns the shared MetricsMerger.DEFAULT value on every call.
 */
package app.ads;

public final class DefaultPriorityProvider implements PriorityProvider {
    public static final MetricsMerger DEFAULT_LEVEL = MetricsMerger.DEFAULT;

    @Override
    public final MetricsMerger getPriority() {
        return DEFAULT_LEVEL;
    }
}
