/*
 * Rebuilds a RequestHolder2 from a Parcel by reading tagged fields up to the end position given by
 * the header. newArray supplies typed arrays of the requested length.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


public final class RequestHolder2Creator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    // i bounds the read loop and is checked again by ensureAtEnd once the loop finishes.
    int i = ParcelUtils.readHeader(paramParcel);
    int j = 0;

    String s1 = null;
    String s2 = null;
    RequestHolder2 requestHolder2 = null;
    IBinder iBinder = null;
    while (paramParcel.dataPosition() < i) {
      int k = paramParcel.readInt();
      // Casting to char keeps the low 16 bits as the field id: 1 is an int, 2 and 3 are strings, 4
      // is a nested RequestHolder2 and 5 is a binder. The full header k goes to each reader.
      switch ((char) k) {
        case 1:
         j = ParcelUtils.readIntValue(paramParcel, k);
          break;
        case 2:
          s1 = ParcelUtils.readString(paramParcel, k);
          break;
        case 3:
          s2 = ParcelUtils.readString(paramParcel, k);
          break;
        case 4:
          requestHolder2 =
              ParcelUtils
                  .readParcelable(paramParcel, k, RequestHolder2.CREATOR);
          break;
        case 5:
          iBinder = ParcelUtils.readBinder(paramParcel, k);
          break;
        // Unknown ids are skipped instead of failing, and absent fields keep their defaults of 0
        // or null.
        default:
          ParcelUtils.skipUnknownField(paramParcel,k );
          break;
      }
    }
    ParcelUtils.ensureAtEnd(paramParcel, i);
    return new RequestHolder2(j, s1, s2, requestHolder2, iBinder);
  }

  @Override
  public final Object[] newArray(int paramInt) {
    return new RequestHolder2[paramInt];
  }
}
