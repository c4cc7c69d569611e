package app.measurement;

import android.net.Uri;

/**
 * Reports whether the fix_array flag is on; readiness is always true.
 */
public final class FixArrayFeature implements Checkable {
  public static final Flag fixArrayFlag;

  public FixArrayFeature() {}

  @Override
  public final boolean isEnabled() {
    return ((Boolean) fixArrayFlag.get()).booleanValue();
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  static {
    // Both flags default to true. The result of the first booleanFlag call is discarded, and only
    // fix_array is kept and read by isEnabled.
    Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
    FlagConfig config = new FlagConfig(null, uri, false, true);
    config.booleanFlag("measurement.module.pixie.ees", true);
    fixArrayFlag = config.booleanFlag("measurement.module.pixie.fix_array", true);
  }
}
