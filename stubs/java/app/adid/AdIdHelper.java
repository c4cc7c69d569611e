package app.adid;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import app.parcel.ParcelException;

/**
 * Stand-in for the advertising id client of Google Play services: the id and its debug-logging
 * flag live in the Play services app. Without that app on the device it fails as the client does;
 * with it, the debug flag of the id is not set.
 */
public final class AdIdHelper {
  public static final String SERVICES_PACKAGE = "com.google.android.gms";

  private AdIdHelper() {}

  /**
   * Whether the advertising id is the fake one used for debug logging.
   *
   * @throws ParcelException when Google Play services is not installed
   */
  public static boolean isAdIdFake(Context context) throws IOException, ParcelException {
    try {
      context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new ParcelException(9);
    }
    return false;
  }
}
