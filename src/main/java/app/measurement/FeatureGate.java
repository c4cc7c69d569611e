package app.measurement;

/**
 * Two-state check for a feature: whether it can be used at all, and whether it is turned on.
 */
public interface FeatureGate {
    boolean isAvailable();

    boolean isEnabled();
}
