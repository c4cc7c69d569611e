/*
 * Reads an AdSizeParcel back from a Parcel laid out as a header followed by field records.
 * createFromParcel gets a bound from readHeader and reads one record at a time while the parcel
 * position is below it. Each record's id picks the matching ParcelUtils reader, and at the end one
 * constructor call builds the object from the collected values.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AdSizeParcel from id-tagged fields, so fields may arrive in any order.
 */
public final class ConfigParcelCreator implements Parcelable.Creator<AdSizeParcel> {

    @Override
    public final AdSizeParcel createFromParcel(Parcel parcel) {
        // The value from readHeader is used as the end bound: fields are read only while
        // dataPosition is below it, and ensureAtEnd checks the parcel against it afterwards.
        int start = ParcelUtils.readHeader(parcel);
        // These defaults stay for any field absent from the parcel: null for name and sizes, 0 for
        // the ints and false for the booleans.
        String name = null;
        int width = 0;
        int height = 0;
        boolean fluid = false;
        int widthPx = 0;
        int heightPx = 0;
        AdSizeParcel[] sizes = null;
        boolean flexible = false;
        boolean autoHeight = false;
        boolean isFixed = false;
        boolean isSmart = false;
        boolean isAdUnit = false;
        boolean supportFluid = false;
        boolean flexibleEdges = false;
        boolean multiple = false;
        while (parcel.dataPosition() < start) {
            // Each record starts with an int header, which is handed whole to the reader or to
            // skipField along with the parcel.
            int position = parcel.readInt();
            // the field id is stored in the low 16 bits of the header
            switch ((char) position) {
                case 2:
                    // If an id appears twice, the later record overwrites the earlier value, since
                    // each case simply assigns.
                    name = ParcelUtils.readStringValue(parcel, position);
                    break;
                case 3:
                    width = ParcelUtils.readIntValue(parcel, position);
                    break;
                case 4:
                    height = ParcelUtils.readIntValue(parcel, position);
                    break;
                case 5:
                    fluid = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 6:
                    widthPx = ParcelUtils.readIntValue(parcel, position);
                    break;
                case 7:
                    heightPx = ParcelUtils.readIntValue(parcel, position);
                    break;
                case 8:
                    // The nested array is read with AdSizeParcel.CREATOR as its element creator.
                    sizes = ParcelUtils.readTypedArray(parcel, position, AdSizeParcel.CREATOR);
                    break;
                case 9:
                    flexible = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 10:
                    autoHeight = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 11:
                    isFixed = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 12:
                    isSmart = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 13:
                    isAdUnit = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 14:
                    supportFluid = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 15:
                    flexibleEdges = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                case 16:
                    multiple = ParcelUtils.readBooleanValue(parcel, position);
                    break;
                // Ids with no case, such as 1 or anything above 16, are skipped instead of
                // failing, so a parcel with extra fields still reads.
                default:
                    ParcelUtils.skipField(parcel, position);
                    break;
            }
        }
        // Checks the read position against the bound once the loop has consumed every record.
        ParcelUtils.ensureAtEnd(parcel, start);
        // Argument order must match the AdSizeParcel constructor; ids 2 through 16 supply these
        // arguments in sequence.
        return new AdSizeParcel(name, width, height, fluid, widthPx, heightPx, sizes,
                flexible, autoHeight, isFixed, isSmart, isAdUnit, supportFluid,
                flexibleEdges, multiple);
    }

    @Override
    public final AdSizeParcel[] newArray(int size) {
        // Required by Parcelable.Creator; returns an array of the requested size holding only
        // nulls.
        return new AdSizeParcel[size];
    }
}
