/*
 * Parcelable creator that rebuilds ParcelableData by reading tagged fields up to the object's end
 * position, keeping the defaults of 0 or null for any field that is absent.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int boostVideoVolume = 0;
		// The value from readHeader is used as the end position that stops the field loop.
		int stripTracking = ParcelUtils.readHeader(parcel);
    byte[] data = null;
		int extraValue = 0;

    while (true) {
      int position = parcel.dataPosition();
      if (position >= stripTracking) {
        ParcelUtils.finishObject(parcel, stripTracking);
        return new ParcelableData(boostVideoVolume, data, extraValue);
      }

			int header = parcel.readInt();
      // Casting to char keeps the low 16 bits as the field id; ids 1 and 3 are ints, 2 is a byte
      // array, and other ids are skipped.
      switch ((char) header) {
        case 1:
					boostVideoVolume = ParcelUtils.readInt(parcel, header);
          break;
        case 2:
					data = ParcelUtils.readByteArray(parcel, header);
          break;
        case 3:
					extraValue = ParcelUtils.readInt(parcel, header);
          break;
        default:
					ParcelUtils.skipUnknownField(parcel, header);
      }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableData[size];
  }
}
