package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {

  @Override
  public final ConnectionInfo createFromParcel(Parcel parcel) {
    int validateObjectHeader =
        app.ads.ParcelUtils.readHeader(parcel);
    String stringField = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    IBinder binder = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      char readHeaderType = (char) readHeader;
      switch (readHeaderType) {
        case '\u0001':
          stringField = app.ads.ParcelUtils.readString(parcel, readHeader);
          break;
        case '\u0002':
          firstFlag = app.ads.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        case '\u0003':
          secondFlag = app.ads.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        case 4:
          binder = app.ads.ParcelUtils.readBinder(parcel, readHeader);
          break;
        case 5:
          thirdFlag = app.ads.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        default:
          app.ads.ParcelUtils.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    app.ads.ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
    return new ConnectionInfo(stringField, firstFlag, secondFlag, binder, thirdFlag);
  }

  @Override
  public final ConnectionInfo[] newArray(int size) {
    return new ConnectionInfo[size];
  }
}
