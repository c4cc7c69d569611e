/*
 * Exposes one boolean flag through isEnabled, read from the measurement package's Phenotype URI
 * with default true.
 */
package app.measurement;

import android.net.Uri;

public final class SupplierImpl implements FlagValue {
    public static final Flag FLAG;

    static {
        Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        FLAG = new FlagConfig(null, uri, false, true).booleanFlag("measurement.rb.attribution.enabled", true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) FLAG.get();
    }
}
