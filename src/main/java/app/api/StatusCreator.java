package app.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.ads.ParcelUtils;
import app.parcel.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = ParcelUtils.readHeader(parcel);
    int versionCode = 0;
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    while (parcel.dataPosition() < size) {
      int field = parcel.readInt();
      switch ((char) field) {
        case '\u0001':
          statusCode = ParcelUtils.readInt(parcel, field);
          break;
        case '\u0002':
          statusMessage = ParcelUtils.readString(parcel, field);
          break;
        case '\u0003':
          pendingIntent = ParcelUtils.readParcelable(parcel, field, PendingIntent.CREATOR);
          break;
        case '\u0004':
          connectionResult = ParcelUtils.readParcelable(parcel, field,
              ConnectionResult.CREATOR);
          break;
        case '\u03e8':
          versionCode = ParcelUtils.readInt(parcel, field);
          break;
        default:
          ParcelUtils.skipUnknownField(parcel, field);
          break;
      }
    }
    ParcelUtils.ensureAtEnd(parcel, size);
    return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int length) {
    return new Status[length];
  }
}
