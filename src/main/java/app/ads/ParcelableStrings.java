/*
 * A parcelable pair of strings written as fields 1 and 2 inside a header; CREATOR rebuilds
 * instances from a parcel.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableStrings extends ParcelableBase {
	public static final Parcelable.Creator<ParcelableStrings> CREATOR = new ParcelableStringsCreator();
	public final String first;
	public final String second;

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Parcel out2 = out;
		// The value returned by beginHeader must be handed to finishHeader after the last field,
		// so the header encloses both strings.
		int header = ParcelUtils.beginHeader(out2);
		ParcelUtils.writeString(out2, 1, first, false);
		ParcelUtils.writeString(out2, 2, second, false);
		ParcelUtils.finishHeader(out2, header);
	}

	public ParcelableStrings(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
