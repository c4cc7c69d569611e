/*
 * Robolectric tests of AdSize on a 360 by 640 dp xhdpi screen, density 2. Fixed sizes convert dp
 * to pixels, and -1 and -2 are the only negative values the constructor accepts.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The banner's size, which the banner view measures itself by before its ad is placed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdSizeTest {

  @Test
  public void sizesInPixelsFollowTheScreen() {
    Context context = RuntimeEnvironment.getApplication();
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // BANNER is 320 by 50 dp, so at density 2 it is 640 by 100 pixels.
    assertEquals(640, AdSize.BANNER.getWidthInPixels(context));
    assertEquals(100, AdSize.BANNER.getHeightInPixels(context));
    assertEquals(metrics.widthPixels, AdSize.SMART_BANNER.getWidthInPixels(context));
    // FLUID reports -1 in both directions instead of a converted pixel size.
    assertEquals(-1, AdSize.FLUID.getWidthInPixels(context));
    assertEquals(-1, AdSize.FLUID.getHeightInPixels(context));
  }

  @Test
  public void negativeSizesOtherThanTheMarkersAreRefused() {
    assertThrows(IllegalArgumentException.class, () -> new AdSize(-2, 50));
    assertThrows(IllegalArgumentException.class, () -> new AdSize(320, -1));
    // -1 and -2 are accepted together: a -1 width is described as FULL, a -2 height as AUTO, and
    // the _as suffix follows.
    assertEquals("FULLxAUTO_as", new AdSize(-1, -2).description);
  }
}
