/*
 * Writes a record of a FlagRecord, two booleans, a version and two int arrays into a Parcel as
 * numbered fields 1 to 6 within one object header. Booleans go out as the ints 1 or 0, and each
 * array is wrapped in its own list header.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableBase;
import app.ads.ParcelUtils;

public class PermissionRequest extends ParcelableBase {
   public static final Parcelable.Creator<PermissionRequest> CREATOR = new FeatureFlagsCreator();
   public final FlagRecord header;
   public final boolean isCached;
   public final boolean isRequired;
   public final int[] optionalIds;
   public final int[] requiredIds;
   public final int version;

   public PermissionRequest(FlagRecord header, boolean isRequired, boolean isCached, int[] requiredIds, int version, int[] optionalIds) {
      this.header = header;
      this.isRequired = isRequired;
      this.isCached = isCached;
      this.requiredIds = requiredIds;
      this.version = version;
      this.optionalIds = optionalIds;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int objectHeader = ParcelUtils.beginObjectHeader(parcel);
      ParcelUtils.writeParcelable(parcel, 1, this.header, flags, false);
      // Inline headers hold the value size (4) in the high 16 bits and the field id in the low 16 bits.
      int isRequired = this.isRequired ? 1 : 0;
      // 262146 is 4 << 16 | 2, which marks a 4-byte value for field 2.
      parcel.writeInt(262146);
      parcel.writeInt(isRequired);
      int isCached = this.isCached ? 1 : 0;
      parcel.writeInt(262147);
      parcel.writeInt(isCached);
      int[] requiredIds = this.requiredIds;
      // A null array writes nothing at all for field 4, not even an empty list, so the parcel
      // simply has no field 4.
      if(requiredIds != null) {
         int requiredHeader = ParcelUtils.beginListHeader(parcel, 4);
         parcel.writeIntArray(requiredIds);
         // The list header is closed with finishObjectHeader after the array data, the same call
         // that closes the whole object at the end.
         ParcelUtils.finishObjectHeader(parcel, requiredHeader);
      }

      int version = this.version;
      parcel.writeInt(262149);
      parcel.writeInt(version);
      int[] optionalIds = this.optionalIds;
      if(optionalIds != null) {
         int optionalHeader = ParcelUtils.beginListHeader(parcel, 6);
         parcel.writeIntArray(optionalIds);
         ParcelUtils.finishObjectHeader(parcel, optionalHeader);
      }

      ParcelUtils.finishObjectHeader(parcel, objectHeader);
   }
}
