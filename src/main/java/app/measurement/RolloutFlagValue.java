/*
 * Feature gate that is always available and whose enabled state comes from one boolean flag.
 */
package app.measurement;

public final class RolloutFlagValue implements FeatureGate {
    public static final Flag FLAG;
    
    @Override
	public final boolean isAvailable() {
		// Availability is fixed; only isEnabled depends on configuration.
		return true;
	}

	@Override
	public final boolean isEnabled() {
		// The flag's default is true, so the gate is on unless the configuration turns it off.
		return (Boolean) FLAG.get();
	}

    static {
        FLAG = new FlagConfig(null, PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"), false, true).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
