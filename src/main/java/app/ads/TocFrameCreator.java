package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TocFrame back from a parcel. */
public final class TocFrameCreator implements Parcelable.Creator<TocFrame> {
  @Override
  public TocFrame createFromParcel(Parcel parcel) {
    return new TocFrame(parcel);
  }

  @Override
  public TocFrame[] newArray(int size) {
    return new TocFrame[size];
  }
}
