/*
 * An MLLT metadata frame holding three reference spacings, counted in MPEG frames, bytes and
 * milliseconds, plus two int arrays of deviations. It can be written to an Android Parcel and
 * rebuilt from one. The Parcel constructor reads three ints, then the bytes array, then the
 * milliseconds array, in the same order writeToParcel writes them, so the two must change
 * together. equals and hashCode both treat the arrays by content, which keeps them consistent.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationLookupFrame extends StringWrapper {
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<MpegLocationLookupFrame> CREATOR = new ParcelCreator5();

  public final int mpegFramesBetweenReference;
  public final int bytesBetweenReference;
  public final int millisecondsBetweenReference;
  public final int[] bytesDeviations;
  public final int[] millisecondsDeviations;

  public MpegLocationLookupFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
    // Every instance carries the frame id MLLT, whichever constructor builds it.
    super("MLLT");
    this.mpegFramesBetweenReference = mpegFramesBetweenReference;
    this.bytesBetweenReference = bytesBetweenReference;
    this.millisecondsBetweenReference = millisecondsBetweenReference;
    this.bytesDeviations = bytesDeviations;
    this.millisecondsDeviations = millisecondsDeviations;
  }

  public MpegLocationLookupFrame(Parcel in) {
    super("MLLT");
    mpegFramesBetweenReference = in.readInt();
    bytesBetweenReference = in.readInt();
    millisecondsBetweenReference = in.readInt();

    // createIntArray yields null if a null array was written; the bytes array goes through
    // BuildInfo.checkNotNull before it is stored.
    int[] deviations = in.createIntArray();
    BuildInfo.checkNotNull(deviations);
    bytesDeviations = deviations;
    millisecondsDeviations = in.createIntArray();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mpegFramesBetweenReference);
    dest.writeInt(bytesBetweenReference);
    dest.writeInt(millisecondsBetweenReference);
    dest.writeIntArray(bytesDeviations);
    dest.writeIntArray(millisecondsDeviations);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The check compares getClass rather than using instanceof, so only objects of exactly this
    // class can be equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MpegLocationLookupFrame other = (MpegLocationLookupFrame) obj;
    return mpegFramesBetweenReference == other.mpegFramesBetweenReference
        && bytesBetweenReference == other.bytesBetweenReference
        && millisecondsBetweenReference == other.millisecondsBetweenReference
        && Arrays.equals(bytesDeviations, other.bytesDeviations)
        && Arrays.equals(millisecondsDeviations, other.millisecondsDeviations);
  }

  @Override
  public int hashCode() {
    // Example: with all three ints 0 and both arrays null, Arrays.hashCode gives 0 for each array,
    // so the result is 17 * 31^5 = 486695567. Larger values overflow and wrap, which hashCode
    // allows.
    int result = 17;
    result = 31 * result + mpegFramesBetweenReference;
    result = 31 * result + bytesBetweenReference;
    result = 31 * result + millisecondsBetweenReference;
    result = 31 * result + Arrays.hashCode(bytesDeviations);
    result = 31 * result + Arrays.hashCode(millisecondsDeviations);
    return result;
  }
}
