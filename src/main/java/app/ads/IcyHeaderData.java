package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ICY (SHOUTcast) headers of a progressive stream (ExoPlayer's IcyHeaders), kept as a metadata
 * entry of its audio track: the bitrate the headers announce (-1 when they don't), the genre, name
 * and URL of the station (null when absent), whether it is public, and the metadata interval in
 * bytes (-1 when the stream carries no ICY metadata).
 */
public final class IcyHeaderData implements MetadataEntry {
    public static final Parcelable.Creator<IcyHeaderData> CREATOR = new Parcelable.Creator<IcyHeaderData>() {
        @Override
        public IcyHeaderData createFromParcel(Parcel parcel) {
            return new IcyHeaderData(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public IcyHeaderData[] newArray(int size) {
            return new IcyHeaderData[size];
        }
    };

    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    public final int metadataInterval;

    public IcyHeaderData(int bitrate, String genre, String name, String url, boolean isPublic, int metadataInterval) {
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.bitrate);
        parcel.writeString(this.genre);
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeInt(this.isPublic ? 1 : 0);
        parcel.writeInt(this.metadataInterval);
    }
}
