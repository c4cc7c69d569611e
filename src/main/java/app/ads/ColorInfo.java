package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Defines the color format of video data. */
public final class ColorInfo implements Parcelable {

  /** The color space of the video. */
  public final int colorSpace;

  /** The color range of the video. */
  public final int colorRange;

  /** The color transfer characteristics of the video. */
  public final int colorTransfer;

  /** Static HDR metadata. May be null if no static metadata is available. */
  public final byte[] hdrStaticInfo;

  // Lazily computed hash code.
  public int hashCode;

  /**
   * @param colorSpace See {@link #colorSpace}.
   * @param colorRange See {@link #colorRange}.
   * @param colorTransfer See {@link #colorTransfer}.
   * @param hdrStaticInfo See {@link #hdrStaticInfo}.
   */
  public ColorInfo(
      int colorSpace,
      int colorRange,
      int colorTransfer,
      byte[] hdrStaticInfo) {
    this.colorSpace = colorSpace;
    this.colorRange = colorRange;
    this.colorTransfer = colorTransfer;
    this.hdrStaticInfo = hdrStaticInfo;
  }

  /**
   * Fields are read in the same order writeToParcel writes them. The int before the array is a
   * presence flag, so a null array comes back as null.
   */
  public ColorInfo(Parcel in) {
    colorSpace = in.readInt();
    colorRange = in.readInt();
    colorTransfer = in.readInt();
    boolean hasHdrStaticInfo = in.readInt() != 0;
    hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(colorSpace);
    dest.writeInt(colorRange);
    dest.writeInt(colorTransfer);
    // This flag lets the reader tell a null array from an empty one, so the writer and the reader
    // must change together.
    dest.writeInt(hdrStaticInfo != null ? 1 : 0);
    if (hdrStaticInfo != null) {
      dest.writeByteArray(hdrStaticInfo);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ColorInfo other = (ColorInfo) obj;
    // Arrays.equals compares contents, and two null arrays count as equal.
    return colorSpace == other.colorSpace
        && colorRange == other.colorRange
        && colorTransfer == other.colorTransfer
        && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. A hash that really is zero is simply recomputed on
    // every call, with the same result.
    if (hashCode == 0) {
      int result = 17;
      result = 31 * result + colorSpace;
      result = 31 * result + colorRange;
      result = 31 * result + colorTransfer;
      result = 31 * result + Arrays.hashCode(hdrStaticInfo);
      hashCode = result;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // Only whether HDR metadata is present is shown, not its bytes.
    return "ColorInfo("
        + colorSpace
        + ", "
        + colorRange
        + ", "
        + colorTransfer
        + ", "
        + (hdrStaticInfo != null)
        + ")";
  }

  public static final Parcelable.Creator<ColorInfo> CREATOR =
      new Parcelable.Creator<ColorInfo>() {
        @Override
        public ColorInfo createFromParcel(Parcel in) {
          return new ColorInfo(in);
        }

        @Override
        public ColorInfo[] newArray(int size) {
          return new ColorInfo[size];
        }
      };
}
