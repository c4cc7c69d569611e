/*
 * Fills and reads one adapter status with a Parcel. writeToParcel writes the four fields under
 * field numbers 1 to 4 inside an object header. CREATOR reads them back by number, in whatever
 * order they come, up to the end position the header gives. A number it does not know is skipped.
 * A field that is absent keeps its default: null, false or 0.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The initialization status of one adapter (or of the ads SDK itself): its class name, whether it
 * is ready, how long its initialization took in milliseconds, and a description. Parcelable, as
 * the initialization callback hands a list of them across the binder.
 */
public final class InitializationStatus extends ParcelableBase {
    public static final Parcelable.Creator<InitializationStatus> CREATOR = new Parcelable.Creator<InitializationStatus>() {
        @Override
        public InitializationStatus createFromParcel(Parcel parcel) {
            // The position where this object's data ends; the loop below reads fields only up to
            // it.
            int end = ParcelUtils.readHeader(parcel);
            String name = null;
            boolean isReady = false;
            int latency = 0;
            String description = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, which hold the field
                // number; the whole header still goes to the readers.
                switch ((char) header) {
                    case 1:
                        name = ParcelUtils.readString(parcel, header);
                        break;
                    case 2:
                        isReady = ParcelUtils.readBoolean(parcel, header);
                        break;
                    case 3:
                        latency = ParcelUtils.readIntValue(parcel, header);
                        break;
                    case 4:
                        description = ParcelUtils.readString(parcel, header);
                        break;
                    default:
                        // A field number outside 1 to 4 is stepped over, so a parcel with extra
                        // fields still reads.
                        ParcelUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Called after the loop, with the end position it stopped at.
            ParcelUtils.finishHeader(parcel, end);
            return new InitializationStatus(name, isReady, latency, description);
        }

        @Override
        public InitializationStatus[] newArray(int size) {
            return new InitializationStatus[size];
        }
    };

    public final String name;
    public final boolean isReady;
    public final int latency;
    public final String description;

    public InitializationStatus(String name, boolean isReady, int latency, String description) {
        this.name = name;
        this.isReady = isReady;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        // The false flag is passed the same way for both string fields, 1 and 4.
        ParcelUtils.writeString(parcel, 1, this.name, false);
        ParcelUtils.writeBoolean(parcel, 2, this.isReady);
        ParcelUtils.writeInt(parcel, 3, this.latency);
        ParcelUtils.writeString(parcel, 4, this.description, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
