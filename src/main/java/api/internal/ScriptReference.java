package api.internal;

import app.parcel.NamedVersion;

/**
 * A call made through a client: the features the service must offer for it, whether a missing
 * feature may be waited for, and the key that names the method in telemetry.
 */
public abstract class ScriptReference {
    public final NamedVersion[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ScriptReference(NamedVersion[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = features != null && autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    /** The options of a call (ConnectionSettings.settings). */
    public interface Options {
    }
}
