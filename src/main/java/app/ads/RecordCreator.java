/*
 * Parcelable creator that rebuilds a ParcelRecord from tagged parcel fields. It reads a request id
 * string and two string arrays until the end offset from validateHeader.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class RecordCreator
	implements Parcelable.Creator<ParcelRecord> {

	@Override
	public final ParcelRecord createFromParcel(Parcel parcel) {
		int end =
			ParcelUtils.
				validateHeader(parcel);
		String requestId = null;
		String[] stringArray0 = null;
		String[] stringArray1 = null;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// Casting to char keeps the low 16 bits of the header int as the field id. Unknown ids
			// are skipped, a repeated id overwrites the earlier value, and fields that never
			// appear stay null.
			switch ((char) readInt) {
				case 1:
					requestId =
						ParcelUtils.readString(parcel, readInt);
					break;
				case 2:
					stringArray0 =
						ParcelUtils.readStringArray(parcel, readInt);
					break;
				case 3:
					stringArray1 =
						ParcelUtils.readStringArray(parcel, readInt);
					break;
				default:
					ParcelUtils.
						skipField(parcel, readInt);
					break;
			}
		}
		ParcelUtils.ensureAtEnd(parcel,
			end);
		return new ParcelRecord(requestId, stringArray0, stringArray1);
	}

	@Override
	public final ParcelRecord[] newArray(int size) {
		return new ParcelRecord[size];
	}
}
