package ads.debug;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until endIdx. Id 1 sets the string and id 2 the int; any other id is
        // skipped. Absent fields stay null and 0.
        int endIdx = Library.MainThreadGuard.ParcelUtils.readHeader(parcel);
        String empty = null;
        int defaultInt = 0;

        while (parcel.dataPosition() < endIdx) {
            int utils = parcel.readInt();
            // Only the low 16 bits of the field header select the field.
            switch ((char) utils) {
                case 1:
                    empty = Library.MainThreadGuard.ParcelUtils.readStringField(parcel, utils);
                    break;
                case 2:
                    defaultInt = Library.MainThreadGuard.ParcelUtils.readIntField(parcel, utils);
                    break;
                default:
                    Library.MainThreadGuard.ParcelUtils.skipUnknownField(parcel, utils);
            }
        }

        Library.MainThreadGuard.ParcelUtils.finishHeader(parcel, endIdx);
        return new ParcelableResult(empty, defaultInt);
    }

    @Override
    public final Object[] newArray(int length) {
        return new ParcelableResult[length];
    }
}
