package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ICY (SHOUTcast) headers of a progressive stream, kept as a metadata entry of its audio
 * track: the bitrate the headers announce, -1 when they don't.
 */
public final class IcyHeaderData implements MetadataEntry {
    public static final Parcelable.Creator<IcyHeaderData> CREATOR = new Parcelable.Creator<IcyHeaderData>() {
        @Override
        public IcyHeaderData createFromParcel(Parcel parcel) {
            return new IcyHeaderData(parcel.readInt());
        }

        @Override
        public IcyHeaderData[] newArray(int size) {
            return new IcyHeaderData[size];
        }
    };

    public final int bitrate;

    public IcyHeaderData(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.bitrate);
    }
}
