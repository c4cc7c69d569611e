package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The screens listen to a full screen ad in two forms: DashboardActivity overrides onAdClosed /
 * onAdFailed, LevelModeActvity and the launchers override onAdDismissed / onAdFailedToShow. The
 * ad code reports onAdDismissed / onAdFailedToShow; both forms must hear it, once.
 */
public class AdEventCallbackTest {

  @Test
  public void closedAndFailedOverridesHearDismissAndShowFailure() {
    final List<Object> heard = new ArrayList<>();
    AdEventCallback dashboardStyle = new AdEventCallback() {
      @Override
      public void onAdClosed() {
        heard.add("closed");
      }

      @Override
      public void onAdFailed(AdError error) {
        heard.add(error);
      }
    };
    AdError error = new AdError(3, "The ad is not ready.", "com.google.android.gms.ads");

    dashboardStyle.onAdDismissed();
    dashboardStyle.onAdFailedToShow(error);

    assertEquals(2, heard.size());
    assertEquals("closed", heard.get(0));
    assertSame(error, heard.get(1));
  }

  @Test
  public void dismissedOverrideDoesNotAlsoRunClosed() {
    final List<String> heard = new ArrayList<>();
    AdEventCallback levelStyle = new AdEventCallback() {
      @Override
      public void onAdDismissed() {
        heard.add("dismissed");
      }

      @Override
      public void onAdClosed() {
        heard.add("closed");
      }
    };

    levelStyle.onAdDismissed();

    assertEquals(1, heard.size());
    assertEquals("dismissed", heard.get(0));
  }
}
