package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay.ClientConnection;
import app.overlay.ParcelableOverlayData;

/**
 * What an ad click opens travels in the overlay info as a parcel; its listener crosses as a
 * wrapped binder and comes back as the same object in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelableOverlayDataTest {

  @Test
  public void clickTargetAndListenerSurviveTheParcel() {
    ClientConnection listener = intent -> { };
    ParcelableOverlayData data = new ParcelableOverlayData(
        "android.intent.action.VIEW", "https://example.com/ad", null, null, null, null, null, listener);
    Parcel parcel = Parcel.obtain();
    try {
      data.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);

      ParcelableOverlayData read = ParcelableOverlayData.CREATOR.createFromParcel(parcel);

      assertEquals(Intent.ACTION_VIEW, read.name);
      assertEquals("https://example.com/ad", read.value);
      assertNull(read.label);
      assertNull(read.intent);
      assertSame(listener, read.listener);
    } finally {
      parcel.recycle();
    }
  }
}
