/*
 * Boolean condition backed by a phenotype flag with default false, created once when the class
 * loads and read on each check.
 */
package app.measurement;

import android.net.Uri;

public final class ClickIdentifierFlag implements FlagCondition {
    public static final Flag CLICK_IDENTIFIER_FLAG;

    @Override
    public final boolean check() {
        return (Boolean) CLICK_IDENTIFIER_FLAG.get();
    }

    static {
        Uri phenotypeUri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        // Built once in the static initializer, so every instance reads the same Flag object.
        CLICK_IDENTIFIER_FLAG = new FlagConfig(null, phenotypeUri, false, true).booleanFlag("measurement.client.click_identifier_control.dev", false);
    }
}
