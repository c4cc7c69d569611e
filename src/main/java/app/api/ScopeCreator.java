package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.ads.ParcelUtils;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = ParcelUtils.readHeader(parcel);
    int versionCode = 0;
    String scopeUri = null;
    while (parcel.dataPosition() < size) {
      int field = parcel.readInt();
      switch ((char) field) {
        case '\u0001':
          versionCode = ParcelUtils.readInt(parcel, field);
          break;
        case '\u0002':
          scopeUri = ParcelUtils.readString(parcel, field);
          break;
        default:
          ParcelUtils.skipUnknownField(parcel, field);
          break;
      }
    }
    ParcelUtils.ensureAtEnd(parcel, size);
    return new Scope(versionCode, scopeUri);
  }

  @Override
  public final Object[] newArray(int length) {
    return new Scope[length];
  }
}
