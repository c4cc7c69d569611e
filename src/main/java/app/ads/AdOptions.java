package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The native ad options of a native ad request, as a parcel (fields 1 to 4): whether image assets
 * come back as URLs only, the preferred image orientation, whether several images are wanted,
 * and where the AdChoices icon goes. It is handed through the loader builder and the mediation
 * adapters unchanged.
 */
public final class AdOptions extends ParcelableBase {
    public static final Parcelable.Creator<AdOptions> CREATOR = new Creator();

    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;

    public AdOptions(boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement) {
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtils.beginHeader(out);
        ParcelUtils.writeBoolean(out, 1, this.returnUrlsForImageAssets);
        ParcelUtils.writeInt(out, 2, this.imageOrientation);
        ParcelUtils.writeBoolean(out, 3, this.requestMultipleImages);
        ParcelUtils.writeInt(out, 4, this.adChoicesPlacement);
        ParcelUtils.finishHeader(out, header);
    }

    /** Reads an AdOptions back, field by field as writeToParcel wrote it. */
    public static final class Creator implements Parcelable.Creator<AdOptions> {
        @Override
        public final AdOptions createFromParcel(Parcel parcel) {
            int end = ParcelUtils.readHeader(parcel);
            boolean returnUrls = false;
            int orientation = 0;
            boolean multipleImages = false;
            int adChoicesPlacement = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        returnUrls = ParcelUtils.readBoolean(parcel, header);
                        break;
                    case 2:
                        orientation = ParcelUtils.readInt(parcel, header);
                        break;
                    case 3:
                        multipleImages = ParcelUtils.readBoolean(parcel, header);
                        break;
                    case 4:
                        adChoicesPlacement = ParcelUtils.readInt(parcel, header);
                        break;
                    default:
                        ParcelUtils.skipUnknownField(parcel, header);
                }
            }
            ParcelUtils.validateEnd(parcel, end);
            return new AdOptions(returnUrls, orientation, multipleImages, adChoicesPlacement);
        }

        @Override
        public final AdOptions[] newArray(int size) {
            return new AdOptions[size];
        }
    }
}
