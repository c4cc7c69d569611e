/*
 * Declares six boolean flags, all read through one FlagConfig on the measurement package's
 * Phenotype URI, each with its own default. The getters unbox each flag's current value, except
 * getFlag, which answers true without reading any flag.
 */
package app.measurement;

import android.net.Uri;

/** The flags of the measurement service's readiness checks. */
public final class ReadinessSupplier implements BoolFlags {
    public static final Flag NOOP;
    public static final Flag ENABLED;
    public static final Flag SET;
    public static final Flag OVERRIDDEN;
    public static final Flag DEFERRED;
    public static final Flag UNKNOWN_FIELDS;

    static {
        Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        // One config serves all six flags, so they share its URI and settings.
        FlagConfig config = new FlagConfig(null, uri, false, true);
        NOOP = config.booleanFlag("measurement.service.noop_check", false);
        ENABLED = config.booleanFlag("measurement.service.readiness_check", true);
        SET = config.booleanFlag("measurement.service.cached_readiness", true);
        OVERRIDDEN = config.booleanFlag("measurement.service.provider_override", false);
        DEFERRED = config.booleanFlag("measurement.service.deferred_readiness", true);
        UNKNOWN_FIELDS = config.booleanFlag("measurement.service.keep_unknown_fields", true);
    }

    @Override
    public final boolean getFlag() {
        // Constant: unlike the other getters, this reads no flag.
        return true;
    }

    @Override
    public final boolean isNoop() {
        // The cast needs the flag's value to be a Boolean; a value of any other type throws
        // ClassCastException here, and so it does in each getter below.
        return (Boolean) NOOP.get();
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) ENABLED.get();
    }

    @Override
    public final boolean isSet() {
        return (Boolean) SET.get();
    }

    @Override
    public final boolean isOverridden() {
        return (Boolean) OVERRIDDEN.get();
    }

    @Override
    public final boolean isDeferred() {
        return (Boolean) DEFERRED.get();
    }

    @Override
    public final boolean isUnknownFields() {
        return (Boolean) UNKNOWN_FIELDS.get();
    }
}
