/*
 * Rebuilds a ConnectionInfo from a parcel by walking the field headers up to the block end that
 * readHeader returns, dispatching on each field id. Fields missing from the parcel keep their
 * defaults: version 0, a null binder and result, and false flags.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.parcel.ConnectionResult;

public final class ConnectionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readHeader(parcel);
      int version = 0;
      boolean hasToken = false;
      boolean hasAuth = false;
      IBinder binder = null;
      ConnectionResult result = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps only the low 16 bits, which hold the field id. For 262148 that id
         // is 4, so the value goes to hasAuth.
         switch ((char) header) {
            case 1:
               version = ParcelUtils.readInt(parcel, header);
               break;
            case 2:
               binder = ParcelUtils.readBinder(parcel, header);
               break;
            case 3:
               result = ParcelUtils.readParcelable(parcel, header, ConnectionResult.CREATOR);
               break;
            case 4:
               hasAuth = ParcelUtils.readBoolean(parcel, header);
               break;
            case 5:
               hasToken = ParcelUtils.readBoolean(parcel, header);
               break;
            default:
               // Ids other than 1 to 5 go to skipUnknownField instead of ending the loop.
               ParcelUtils.skipUnknownField(parcel, header);
         }
      }

      ParcelUtils.ensureAtEnd(parcel, end);
      return new ConnectionInfo(version, binder, result, hasAuth, hasToken);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConnectionInfo[size];
   }
}
