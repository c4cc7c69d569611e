/*
 * Checks ApiAvailability's status codes and its version against a Play services package faked in
 * Robolectric's package manager. installAndCheck installs a PackageInfo under the services package
 * name with a chosen version and enabled state, then returns the resulting status. This lets one
 * test step through missing, old, disabled and current in turn.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Play services status that the measurement service client and the ads code branch on:
 * 1 missing, 3 disabled (also when out of date), 2 out of date, 0 usable; the version is 0 while
 * the package is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiAvailabilityTest {

  private static int installAndCheck(Context context, long versionCode, boolean enabled) {
    PackageInfo services = new PackageInfo();
    services.packageName = ApiAvailability.PACKAGE_NAME;
    services.setLongVersionCode(versionCode);
    services.applicationInfo = new ApplicationInfo();
    services.applicationInfo.packageName = ApiAvailability.PACKAGE_NAME;
    services.applicationInfo.enabled = enabled;
    // Installing under the same package name replaces the previous fake, so each call sees only
    // the latest version and enabled flag.
    shadowOf(context.getPackageManager()).installPackage(services);
    return ApiAvailability.getInstance().isGooglePlayServicesAvailable(context, ApiAvailability.VERSION_CODE);
  }

  @Test
  public void statusFollowsTheInstalledServicesPackage() {
    Context context = RuntimeEnvironment.getApplication();
    ApiAvailability availability = ApiAvailability.getInstance();
    assertEquals(1, availability.isGooglePlayServicesAvailable(context, ApiAvailability.VERSION_CODE));
    assertEquals(0, availability.getApkVersion(context));

    assertEquals(2, installAndCheck(context, ApiAvailability.VERSION_CODE - 1, true));
    // An old and disabled package reports 3, not 2: being disabled takes precedence over being out
    // of date.
    assertEquals(3, installAndCheck(context, ApiAvailability.VERSION_CODE - 1, false));
    assertEquals(3, installAndCheck(context, ApiAvailability.VERSION_CODE, false));
    // The status is 0 only when the package is both at VERSION_CODE and enabled.
    assertEquals(0, installAndCheck(context, ApiAvailability.VERSION_CODE, true));
    assertEquals(ApiAvailability.VERSION_CODE, availability.getApkVersion(context));
  }
}
