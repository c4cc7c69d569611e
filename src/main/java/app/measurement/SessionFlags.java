/*
 * Session flag source in which isEnabled is fixed at true and isCheckOnReset reads a phenotype
 * flag. That flag defaults to true and is built with two sibling flags in one FlagConfig when the
 * class loads.
 */
package app.measurement;

import android.net.Uri;

public final class SessionFlags implements SessionFlagSource {
    public static final Flag CHECK_ON_RESET_AND_ENABLE;

    @Override
    public final boolean isEnabled() {
        // Fixed answer that no flag can change.
        return true;
    }

    @Override
    public final boolean isCheckOnReset() {
        return (Boolean) CHECK_ON_RESET_AND_ENABLE.get();
    }

    static {
        Uri phenotypeUri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        FlagConfig flagConfig = new FlagConfig(null, phenotypeUri, false, true);
        // Of the three flags built here, only this one is kept in a field and read by this class.
        CHECK_ON_RESET_AND_ENABLE = flagConfig.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        flagConfig.booleanFlag("measurement.client.sessions.check_on_startup", true);
        flagConfig.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }
}
