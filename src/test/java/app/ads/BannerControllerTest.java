/*
 * Robolectric tests of BannerController in two parts. The first gives it an AdManager built as a
 * dynamic proxy, whose answers the test steers through remoteFails and remoteSize and whose
 * setAdSize argument lands in sentSize. It checks how getAdSize and setAdSizes choose between
 * remote and local sizes. The second registers a Play services package so that the first valid
 * loadAd creates an ad manager and adds its WebView to the container, while later loads reuse it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import ads.AdSize;

/** The banner's controller: its sizes against the ad manager's, and the ad manager made on the first load. */
@RunWith(RobolectricTestRunner.class)
public class BannerControllerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * When true, every call on the proxy throws RemoteException, as when the module has gone away.
   */
  private boolean remoteFails;
  /**
   * What the proxy's getAdSize returns; null makes the controller fall back to its local sizes.
   */
  private AdSizeParcel remoteSize;
  private AdSizeParcel sentSize;
  /**
   * Counts requestLayout calls on the container, to show that a size change lays it out again.
   */
  private int layouts;

  private final FrameLayout container = new FrameLayout(context) {
    @Override
    public void requestLayout() {
      layouts++;
      super.requestLayout();
    }
  };

  /** An ad manager that answers getAdSize with remoteSize, keeps the size it is sent, or fails every call. */
  private AdManager adManager() {
    return (AdManager) Proxy.newProxyInstance(AdManager.class.getClassLoader(), new Class<?>[] {AdManager.class},
        (proxy, method, args) -> {
          if (remoteFails) {
            throw new RemoteException("module gone");
          }
          if (method.getName().equals("setAdSize")) {
            sentSize = (AdSizeParcel) args[0];
          }
          return method.getName().equals("getAdSize") ? remoteSize : null;
        });
  }

  @Test
  public void sizeComesFromTheAdManagerElseFromTheLocalSizes() {
    BannerController controller = new BannerController(container, 1);
    // With no sizes and no remote manager, there is no size.
    assertNull(controller.getAdSize());
    controller.remoteProxy = adManager();
    // The controller was built with 1 and the sent parcel is marked fixed; with 0, as checked at
    // the end, the parcel is not fixed.
    controller.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER);
    assertEquals("320x50_mb", sentSize.toString);
    assertTrue(sentSize.isFixed);

    remoteSize = new AdSizeParcel(context, AdSize.MEDIUM_RECTANGLE);
    // The remote answer wins, so MEDIUM_RECTANGLE's height of 250 comes back.
    assertEquals(250, controller.getAdSize().height);
    remoteSize = null;
    // A null remote answer falls back to the first local size, the very same object.
    assertSame(AdSize.BANNER, controller.getAdSize());

    // With every remote call failing, setAdSizes still keeps the sizes locally and asks the
    // container for a new layout.
    remoteFails = true;
    int before = layouts;
    controller.setAdSizes(AdSize.LARGE_BANNER);
    assertSame(AdSize.LARGE_BANNER, controller.getAdSize());
    assertTrue(layouts > before);

    // An INVALID size anywhere in the array makes the parcel "invalid" and not fixed.
    AdSizeParcel invalid = BannerController.createAdSizeParcel(context, new AdSize[] {AdSize.BANNER, AdSize.INVALID}, 1);
    assertEquals("invalid", invalid.toString);
    assertFalse(invalid.isFixed);
    assertFalse(BannerController.createAdSizeParcel(context, new AdSize[] {AdSize.BANNER}, 0).isFixed);
  }

  @Test
  public void firstLoadMakesTheAdManagerAndLaterLoadsReuseIt() throws Exception {
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    playServices.applicationInfo = new ApplicationInfo();
    playServices.applicationInfo.packageName = playServices.packageName;
    // Registers a package under the Play services name with the shadow package manager, so the
    // load path finds it.
    shadowOf(context.getPackageManager()).installPackage(playServices);
    // Clears any server URL that another test left set.
    System.clearProperty("ads.server.url");

    BannerController controller = new BannerController(container, 0);
    try {
      // Without sizes loadAd throws IllegalStateException, and a null ad unit does the same once
      // sizes are set.
      controller.loadAd("unit", new AdRequestParams());
      fail("loaded without a size");
    } catch (IllegalStateException expected) {
    }
    controller.setAdSizes(AdSize.BANNER);
    try {
      controller.loadAd(null, new AdRequestParams());
      fail("loaded without an ad unit");
    } catch (IllegalStateException expected) {
    }
    // The failed loads created no ad manager.
    assertNull(controller.remoteProxy);

    controller.loadAd("unit", new AdRequestParams());
    AdManager manager = controller.remoteProxy;
    assertNotNull(manager);
    assertEquals(1, container.getChildCount());
    // The manager's wrapped view is the container's only child, and it is a WebView.
    assertSame(ObjectWrapper.unwrap(manager.getWrappedView()), container.getChildAt(0));
    assertTrue(container.getChildAt(0) instanceof WebView);
    // The manager holds the size that was set on the controller.
    assertEquals("320x50_mb", manager.getAdSize().toString);

    // A second load reuses the same manager and adds no second child.
    controller.loadAd("unit", new AdRequestParams());
    assertSame(manager, controller.remoteProxy);
    assertEquals(1, container.getChildCount());
  }
}
