/*
 * Robolectric tests on a 360 by 640 dp xhdpi screen. They write AdSizeParcel and AdRequestParams
 * into a Parcel and read them back through their CREATORs, checking that pixel sizes, nested sizes
 * and every request field survive.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import ads.AdSize;

/** The banner's size and the ad request, as they cross to the Play services ads module in a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdParcelsTest {

  /**
   * Writes the value and rewinds to 0, so CREATOR reads from the start of what was written.
   */
  private static Parcel written(android.os.Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void bannerSizeCrossesWithItsPixelsAndNestedSizes() {
    Context context = RuntimeEnvironment.getApplication();
    // The first size gives the parcel's own width, height and string, and the whole array travels
    // as nested parcels.
    AdSizeParcel sent = new AdSizeParcel(context, new AdSize[] {AdSize.BANNER, AdSize.LARGE_BANNER});
    assertEquals("320x50_mb", sent.toString);
    assertEquals(640, sent.widthPx);
    assertEquals(100, sent.heightPx);

    AdSizeParcel read = AdSizeParcel.CREATOR.createFromParcel(written(sent));
    assertEquals(320, read.width);
    assertEquals(50, read.height);
    assertEquals(640, read.widthPx);
    assertEquals(100, read.heightPx);
    assertEquals("320x50_mb", read.toString);
    assertEquals(2, read.adSizes.length);
    assertEquals(468, read.adSizes[1].width);
    // Pixel heights are doubled by density 2, so 120 here means 60 dp.
    assertEquals(120, read.adSizes[1].heightPx);
    // Nested sizes carry no sizes of their own, so the nesting stops after one level.
    assertNull(read.adSizes[1].adSizes);
  }

  @Test
  public void smartBannerHeightFollowsTheScreenHeight() {
    Context context = RuntimeEnvironment.getApplication();
    AdSizeParcel smart = new AdSizeParcel(context, AdSize.SMART_BANNER);
    // 640 dp high: the middle step; the width is the whole screen.
    assertEquals(720, smart.widthPx);
    assertEquals(100, smart.heightPx);
    // The height in dp is heightPixels divided by density, so density 1 makes pixels and dp equal.
    android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
    metrics.density = 1f;
    metrics.heightPixels = 400;
    // 400 dp gives 32 and 721 dp gives 90, on either side of the 640 dp screen's 50 dp (100
    // pixels).
    assertEquals(32, AdSizeParcel.getSmartBannerHeight(metrics));
    metrics.heightPixels = 721;
    assertEquals(90, AdSizeParcel.getSmartBannerHeight(metrics));
  }

  @Test
  public void requestCrossesWhole() {
    Bundle extras = new Bundle();
    extras.putString("npa", "1");
    AdRequestParams sent = new AdRequestParams(7, -1L, extras, -1, Arrays.asList("t"), true, 2, false,
        "unit", null, null, "https://example.test/page", new Bundle(), null, Arrays.asList("cards", "kids"),
        "games", "en", false, null, 1, "agent", null, 30000, "level");

    AdRequestParams read = AdRequestParams.CREATOR.createFromParcel(written(sent));
    // equals compares the whole request, so a field lost in the parcel fails here; the later
    // asserts check a Bundle and a list by their content.
    assertEquals(sent, read);
    assertEquals("1", read.extras.getString("npa"));
    assertArrayEquals(new Object[] {"cards", "kids"}, read.keywords.toArray());
    assertEquals(30000, read.refreshRate);
    assertEquals("level", read.placement);
    // The read request's categories are an empty list, not null.
    assertEquals(0, read.categories.size());
  }
}
