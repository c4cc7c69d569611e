/*
 * Exposes one boolean flag, keyed under the measurement package's phenotype URI, through
 * isEnabled.
 */
package app.measurement;

import android.net.Uri;

/**
 * Holds the measurement flag for log_event_and_bundle_v2 collection.
 */
public final class MeasurementFlags2 implements Toggle {

  public static final Flag LOG_EVENT_AND_BUNDLE_V2;

  static {
    Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");

    LOG_EVENT_AND_BUNDLE_V2 = new FlagConfig(null, uri, false, true)
            .booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
  }

  @Override
  public final boolean isEnabled() {
    return (boolean) LOG_EVENT_AND_BUNDLE_V2.getValue();
  }
}
