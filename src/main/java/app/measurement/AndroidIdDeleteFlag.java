/*
 * Builds a boolean flag at class load, defaulting to true, from a cached content URI, and reports
 * its current value as isEnabled; a second flag, defaulting to false, is registered but not
 * stored.
 */
package app.measurement;

import android.net.Uri;

public final class AndroidIdDeleteFlag implements FlagSupplier {

  public static final Flag measurementDeleteAndroidId;

  static {
    Uri phenotypeUri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");

    FlagConfig factory = new FlagConfig(null, phenotypeUri, false, true);
    measurementDeleteAndroidId =
        factory.booleanFlag("measurement.androidId.delete_feature", true);
    factory.booleanFlag("measurement.log_androidId_enabled", false);
  }

  @Override
  public boolean isEnabled() {
    // get() returns an Object, which is cast to Boolean and unboxed.
    return (Boolean) measurementDeleteAndroidId.get();
  }
}
