/*
 * Immutable parcelable reply describing a service connection: a version, an optional broker
 * binder, a ConnectionResult and two flags. writeToParcel emits fields 1 to 5 inside one header
 * block, and ConnectionInfoCreator reads them back by id.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.parcel.ConnectionResult;
import app.ads.ParcelableBase;

public final class ConnectionInfo extends ParcelableBase {
   public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
   public final int version;
   public final IBinder serviceBroker;
   public final ConnectionResult connectionResult;
   public final boolean hasAuth;
   public final boolean hasToken;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelUtils.beginHeader(parcel);
      int version = this.version;
      // Each inline header packs the field id into its low 16 bits and the payload size into the
      // upper half. For example, 262145 is 4 << 16 | 1: field 1 holding a 4-byte int, which
      // matches the (char) cast in the creator.
      parcel.writeInt(262145);
      parcel.writeInt(version);
      ParcelUtils.writeBinder(parcel, 2, this.serviceBroker, false);
      ParcelUtils.writeParcelable(parcel, 3, this.connectionResult, flags, false);
      boolean value = this.hasAuth;
      // Booleans are written as ints, 1 or 0, under ids 4 and 5 (262148 and 262149).
      parcel.writeInt(262148);
      parcel.writeInt(value ? 1 : 0);
      value = this.hasToken;
      parcel.writeInt(262149);
      parcel.writeInt(value ? 1 : 0);
      ParcelUtils.finishHeader(parcel, header);
   }

   public ConnectionInfo(
      int version,
      IBinder serviceBroker,
      ConnectionResult connectionResult,
      boolean hasAuth,
      boolean hasToken
   ) {
      this.version = version;
      this.serviceBroker = serviceBroker;
      this.connectionResult = connectionResult;
      this.hasAuth = hasAuth;
      this.hasToken = hasToken;
   }

   public final AccountAccessor getBrokerInterface() {
      // A null binder yields null rather than being passed to asInterface.
      return this.serviceBroker == null ? null : AccountAccessor.Stub.asInterface(this.serviceBroker);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (!(other instanceof ConnectionInfo)) {
         return false;
      } else {
         ConnectionInfo info = (ConnectionInfo) other;
         // Equality looks only at the result and the broker interface; version, hasAuth and
         // hasToken are ignored.
         return this.connectionResult.equals(info.connectionResult) && ParcelUtils.equal(this.getBrokerInterface(), info.getBrokerInterface());
      }
   }
}
