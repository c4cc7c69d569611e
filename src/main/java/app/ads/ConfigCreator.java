/*
 * Rebuilds an AppSettings from a parcel of tagged fields. The object header gives the end
 * position, and each field header's low 16 bits select field 2 to 6; unknown ids are skipped, so
 * fields may arrive in any order. A field that is absent keeps its default of null, 0 or false.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        String adUnitId = null;
        int baseGoogleAdPrice = 0;
        int refreshCount = 0;
        boolean forceExternal = false;
        boolean useCache = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int in = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) in) {
                case 2:
                    adUnitId = ParcelUtils.createString(parcel, in);
                    break;
                case 3:
                    baseGoogleAdPrice = ParcelUtils.readInt(parcel, in);
                    break;
                case 4:
                    refreshCount = ParcelUtils.readInt(parcel, in);
                    break;
                case 5:
                    forceExternal = ParcelUtils.readBoolean(parcel, in);
                    break;
                case 6:
                    useCache = ParcelUtils.readBoolean(parcel, in);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, in);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        return new AppSettings(adUnitId, baseGoogleAdPrice, refreshCount,
                forceExternal, useCache);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppSettings[size];
    }
}
