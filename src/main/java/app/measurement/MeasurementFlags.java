/*
 * Exposes one boolean flag, registered at class load with a default of true, through isEnabled.
 */
package app.measurement;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {

  public static final Flag deeplinkFlag;

  @Override
  public final boolean isEnabled() {
    // get() returns Object, so the result is cast to Boolean before it is unboxed.
    Boolean isEnabled = (Boolean) deeplinkFlag.get();
    return isEnabled.booleanValue();
  }

  static {
      Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
      FlagConfig config = new FlagConfig(null, uri, false, true);
      deeplinkFlag =
      config.booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
  }

}
