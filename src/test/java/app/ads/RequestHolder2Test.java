/*
 * Writes RequestHolder2 errors into parcels, or builds parcels by hand with ParcelUtils, and reads
 * them back through CREATOR. read() rewinds first because writing leaves the position at the end.
 * The tests cover a three-level cause chain with a binder, a parcel from a newer sender, and four
 * corrupt layouts that must throw ParseException.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An ad's load failure as it crosses from the ads module to the game: RequestHolder2 in the
 * safe-parcel layout (ParcelUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHolder2Test {

  private static RequestHolder2 read(Parcel parcel) {
    parcel.setDataPosition(0);
    return RequestHolder2.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void errorParcelKeepsCausesAndResponseInfoAndSkipsNewerFields() {
    // A binder crosses the parcel as a reference, so within one process the same object comes
    // back.
    Binder responseInfo = new Binder();
    Parcel parcel = Parcel.obtain();
    new RequestHolder2(3, "No fill.", "d", new RequestHolder2(2, "Network error.", "net",
        new RequestHolder2(0, "deep", "x", null, null), null), responseInfo).writeToParcel(parcel, 0);
    RequestHolder2 read = read(parcel);
    assertEquals("No fill.", read.message);
    assertEquals(2, read.cause.errorCode);
    assertEquals("deep", read.cause.cause.message);
    assertNull(read.cause.cause.cause);
    assertSame(responseInfo, read.responseInfo);
    assertNull(read.cause.responseInfo);

    // A newer sender's field 6 is skipped; a null message is left out and reads back as null.
    Parcel newer = Parcel.obtain();
    // Keeps where the header begins so that finishObjectHeader can complete it.
    int start = ParcelUtils.beginObjectHeader(newer);
    ParcelUtils.writeInt(newer, 1, 9);
    ParcelUtils.writeString(newer, 6, "a field of a later version", false);
    ParcelUtils.writeString(newer, 2, null, false);
    ParcelUtils.writeString(newer, 3, "d", false);
    ParcelUtils.finishObjectHeader(newer, start);
    read = read(newer);
    assertEquals(9, read.errorCode);
    assertNull(read.message);
    assertEquals("d", read.domain);
    assertNull(read.cause);
    // The reader stops exactly at the object's end, having stepped over field 6.
    assertEquals(newer.dataSize(), newer.dataPosition());
  }

  @Test
  public void corruptErrorParcelsAreRefused() {
    Parcel noObject = Parcel.obtain();
    ParcelUtils.writeInt(noObject, 1, 3);
    assertTrue(parseError(noObject).contains("Expected object header"));

    Parcel pastTheEnd = Parcel.obtain();
    // With the upper 16 bits all set, the object's size is read from the next int. Here that is
    // 1000 bytes, more than the parcel holds.
    pastTheEnd.writeInt(0xFFFF0000 | ParcelUtils.OBJECT_HEADER);
    pastTheEnd.writeInt(1000);
    assertTrue(parseError(pastTheEnd).contains("Size read is invalid"));

    Parcel wrongSize = Parcel.obtain();
    int start = ParcelUtils.beginObjectHeader(wrongSize);
    ParcelUtils.writeLong(wrongSize, 1, 3L);
    ParcelUtils.finishObjectHeader(wrongSize, start);
    // Field 1 is read as an int of 4 bytes, but it was written as a long of 8.
    assertTrue(parseError(wrongSize).contains("Expected size 4 got 8"));

    Parcel overread = Parcel.obtain();
    overread.writeInt(0xFFFF0000 | ParcelUtils.OBJECT_HEADER);
    // The object claims 4 bytes, but its field is a header plus an int, so reading it crosses the
    // claimed end.
    overread.writeInt(4);
    ParcelUtils.writeInt(overread, 1, 3);
    assertTrue(parseError(overread).contains("Overread"));
  }

  private static String parseError(Parcel parcel) {
    return assertThrows(ParcelUtils.ParseException.class, () -> read(parcel)).getMessage();
  }
}
