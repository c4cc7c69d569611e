/*
 * Robolectric round trip of AdOptionsParcel through a Parcel. Every field that is written must be
 * read back with the same value and in the same order.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial's overlay options travel to the overlay activity as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class AdOptionsParcelTest {

  @Test
  public void optionsSurviveTheParcel() {
    // The booleans mix true and false, so two swapped flags would fail the asserts below.
    AdOptionsParcel options = new AdOptionsParcel(true, false, "label", true, 12.5f, 3, false, true, false);
    Parcel parcel = Parcel.obtain();
    try {
      options.writeToParcel(parcel, 0);
      // Writing leaves the position at the end, so the parcel must be rewound before CREATOR reads
      // it.
      parcel.setDataPosition(0);

      AdOptionsParcel read = AdOptionsParcel.CREATOR.createFromParcel(parcel);

      assertTrue(read.showFlagA);
      assertFalse(read.showFlagB);
      assertEquals("label", read.label);
      assertTrue(read.showFlagC);
      assertEquals(12.5f, read.scale, 0f);
      assertEquals(3, read.count);
      assertFalse(read.showFlagD);
      assertTrue(read.showFlagE);
      assertFalse(read.showFlagF);
      // Reading must consume exactly the bytes that were written, so no field is left unread and
      // none is read past the end.
      assertEquals(parcel.dataSize(), parcel.dataPosition());
    } finally {
      parcel.recycle();
    }
  }
}
