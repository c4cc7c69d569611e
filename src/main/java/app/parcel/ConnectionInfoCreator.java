package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {

  @Override
  public final ConnectionInfo createFromParcel(Parcel parcel) {
    int validateObjectHeader =
        library.MainThreadGuard.ParcelUtils.readHeader(parcel);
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
          stringField = library.MainThreadGuard.ParcelUtils.readString(parcel, readHeader);
          break;
        case '\u0002':
          firstFlag = library.MainThreadGuard.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        case '\u0003':
          secondFlag = library.MainThreadGuard.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        case 4:
          binder = library.MainThreadGuard.ParcelUtils.readBinder(parcel, readHeader);
          break;
        case 5:
          thirdFlag = library.MainThreadGuard.ParcelUtils.readBoolean(parcel, readHeader);
          break;
        default:
          library.MainThreadGuard.ParcelUtils.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    library.MainThreadGuard.ParcelUtils.finishHeader(parcel, validateObjectHeader);
    return new ConnectionInfo(stringField, firstFlag, secondFlag, binder, thirdFlag);
  }

  @Override
  public final ConnectionInfo[] newArray(int size) {
    return new ConnectionInfo[size];
  }
}
