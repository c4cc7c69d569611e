/*
 * Robolectric test of AdManagerAdView's measuring and layout on a density 2 screen. It runs in
 * three phases: no size and no child, then a size set through its controller, then a 100 by 40
 * child that is measured and centred in the room the view is given.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The banner's view in the screen's layout: before its ad arrives it takes the ad size's pixels;
 * then it takes its ad's size and centres the ad in the room it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseAdViewTest {

  private static final int UNSPECIFIED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

  @Test
  public void emptyViewTakesTheAdSizeThenCentresItsAd() {
    AdManagerAdView view = new AdManagerAdView(RuntimeEnvironment.getApplication());
    // With no ad size and no child, the view measures to zero width.
    view.measure(UNSPECIFIED, UNSPECIFIED);
    assertEquals(0, view.getMeasuredWidth());
    view.controller.setAdSizes(AdSize.BANNER);
    view.measure(UNSPECIFIED, UNSPECIFIED);
    assertEquals(640, view.getMeasuredWidth());
    assertEquals(100, view.getMeasuredHeight());

    View ad = new View(view.getContext());
    view.addView(ad, new ViewGroup.LayoutParams(100, 40));
    view.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST),
        MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
    // AT_MOST 800 lets the width shrink to the child's 100, while EXACTLY 300 forces the height.
    assertEquals(100, view.getMeasuredWidth());
    assertEquals(300, view.getMeasuredHeight());
    view.layout(0, 0, 800, 300);
    // Centred in 800 by 300, the left edge is (800-100)/2 = 350 and the top is (300-40)/2 = 130,
    // giving right 450 and bottom 170.
    assertEquals(350, ad.getLeft());
    assertEquals(130, ad.getTop());
    assertEquals(450, ad.getRight());
    assertEquals(170, ad.getBottom());

    // A GONE child no longer counts, so the view falls back to the ad size's 640 by 100 pixels.
    ad.setVisibility(View.GONE);
    view.measure(UNSPECIFIED, UNSPECIFIED);
    assertEquals(640, view.getMeasuredWidth());
    assertEquals(100, view.getMeasuredHeight());
  }
}
