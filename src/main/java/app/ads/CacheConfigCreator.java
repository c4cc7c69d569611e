/*
 * Rebuilds a CacheConfig from a parcel: the object header gives the position where the object
 * ends, then each field header is read in turn and its number picks which of seven local values it
 * fills. Once the loop stops, the values go to the constructor in field order 1 to 7.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link CacheConfig} back from the fields 1 to 7 its writeToParcel writes. */
public final class CacheConfigCreator implements Parcelable.Creator<CacheConfig> {

    @Override
    public CacheConfig createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults.
        int policyOrdinal = 0;
        int capacity = 0;
        int maxAgeSeconds = 0;
        int maxEntries = 0;
        String cacheDir = null;
        int levelIndex = 0;
        int flags = 0;
        // The loop reads until the parcel position reaches end. A field number that appears twice
        // leaves the later value, since each case overwrites its local.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number, so a header
            // whose low half is 5 fills cacheDir whatever its upper bits hold.
            switch ((char) header) {
                case 1:
                    policyOrdinal = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    capacity = ParcelUtils.readInt(parcel, header);
                    break;
                case 3:
                    maxAgeSeconds = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    maxEntries = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    cacheDir = ParcelUtils.createString(parcel, header);
                    break;
                case 6:
                    levelIndex = ParcelUtils.readInt(parcel, header);
                    break;
                case 7:
                    flags = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    // Any other field number goes to skipUnknownField instead of being read into a
                    // value.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new CacheConfig(policyOrdinal, capacity, maxAgeSeconds, maxEntries, cacheDir, levelIndex, flags);
    }

    @Override
    public CacheConfig[] newArray(int size) {
        return new CacheConfig[size];
    }
}
