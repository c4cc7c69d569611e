/*
 * Round-trips the overlay info through an Android Parcel under Robolectric and checks what the
 * creator reads back. The first test writes a fully populated info and then a sentinel int. The
 * second builds a header-framed object by hand with ParcelUtils, so it can add an unknown id,
 * repeat an id and later corrupt the header's length. Each test obtains its own Parcel and
 * recycles it in a finally block, so a failing assertion still returns the parcel to the pool.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.internal.AdOptionsParcel;
import app.ads.AppSettings;
import app.ads.Callback2;
import app.ads.ParcelUtils;

/**
 * The overlay info as it crosses a parcel to the overlay activity: its tagged fields come back
 * under the same ids, nested parcels and wrapped listeners included; the reader stops at its own
 * end, skips ids it does not know and keeps the last of a repeated id.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayInfoParcelCreatorTest {

  @Test
  public void overlayInfoCrossesWholeAndStopsAtItsEnd() {
    // These listeners are empty lambdas because only their identity matters: the assertions
    // compare them with assertSame.
    ClientConnection connection = intent -> { };
    Callback2 click = () -> { };
    OverlayCallback left = () -> { };
    ParcelableOverlayData data = new ParcelableOverlayData(
        null, "https://example.com/store", "text/html", "com.example", null, "4", null, connection);
    AdOverlayInfoParcel sent = new AdOverlayInfoParcel(data, click, null, null, null, "https://base/",
        true, "<p>ad</p>", left, 6, 4, "https://example.com/u", new AppSettings("afma-1", 2, 3, true, false),
        "#000000", new AdOptionsParcel(true, false, "l", true, 1.5f, 2, false, true, false), null,
        "v", null, null, null, null, "7", "on", null, null);
    Parcel parcel = Parcel.obtain();
    try {
      sent.writeToParcel(parcel, 0);
      parcel.writeInt(0x5eed); // what the enclosing object writes next
      parcel.setDataPosition(0);

      AdOverlayInfoParcel read = AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);

      // Reading the sentinel first proves the creator consumed exactly its own bytes; had it
      // stopped short or run on, this int would not come back as 0x5eed.
      assertEquals(0x5eed, parcel.readInt());
      assertEquals("https://example.com/store", read.overlayData.value);
      assertEquals("text/html", read.overlayData.label);
      assertEquals("4", read.overlayData.extra);
      // assertSame rather than assertEquals: within one process the wrapped listeners come back as
      // the very objects that were written.
      assertSame(connection, read.overlayData.listener);
      assertSame(click, read.adClickCallback);
      assertSame(left, read.overlayCallback);
      assertNull(read.overlayEventListener);
      assertEquals("https://base/", read.baseUrl);
      assertTrue(read.showCloseButton);
      assertEquals("<p>ad</p>", read.html);
      assertEquals(6, read.orientation);
      assertEquals(4, read.type);
      assertEquals("https://example.com/u", read.url);
      assertEquals("afma-1", read.appSettings.afmaVersion);
      assertEquals("#000000", read.backgroundColor);
      assertEquals(1.5f, read.adOptions.scale, 0f);
      assertEquals("v", read.volatileFlags);
      assertEquals("7", read.launchCount);
      assertEquals("on", read.launchEnabled);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void unknownIdsAreSkippedRepeatedIdsOverwriteAndOverrunsAreRefused() {
    Parcel parcel = Parcel.obtain();
    try {
      // start is handed back to finishObjectHeader after the last field, so every field written in
      // between falls inside this one object.
      int start = ParcelUtils.beginObjectHeader(parcel);
      ParcelUtils.writeString(parcel, 15, "reserved", false);
      ParcelUtils.writeInt(parcel, 12, 3);
      ParcelUtils.writeLong(parcel, 40, 99L); // a field of a newer writer
      ParcelUtils.writeInt(parcel, 12, 5);
      ParcelUtils.writeString(parcel, 13, "https://example.com/u", false);
      ParcelUtils.finishObjectHeader(parcel, start);
      parcel.setDataPosition(0);

      AdOverlayInfoParcel read = AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);

      // The value is 5, not 3: the second write of id 12 overwrote the first, and the long under
      // id 40 between them was skipped without disturbing either.
      assertEquals(5, read.type);
      assertEquals("https://example.com/u", read.url);
      // Orientation was never written, so it keeps its default of 0; overlayData was also absent
      // and stays null.
      assertEquals(0, read.orientation);
      assertNull(read.overlayData);
      // The read position ends at dataSize, so the reader skipped id 40's long by its length and
      // stopped at the object's end.
      assertEquals(parcel.dataSize(), parcel.dataPosition());

      // An object whose last field runs past the end its header gives.
      parcel.setDataPosition(4);
      // The test treats byte 4 as the header's length; writing dataSize - 12 there shortens the
      // declared object so its end falls inside the final URL string, and the creator must throw
      // ParseException rather than read past it.
      parcel.writeInt(parcel.dataSize() - 12);
      parcel.setDataPosition(0);
      assertThrows(ParcelUtils.ParseException.class,
          () -> AdOverlayInfoParcel.CREATOR.createFromParcel(parcel));
    } finally {
      parcel.recycle();
    }
  }
}
