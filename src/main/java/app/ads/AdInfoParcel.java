/*
 * Parcelable value object holding two version ints, a name and value string pair and a sequence
 * number, written by writeToParcel between ParcelUtils begin and finish object header calls and
 * read back through CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class AdInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new StringPairCreator();
    public final int versionMajor;
    public final int versionMinor;
    public final String name;
    public final String value;
    public final int sequence;

    /**
     * Fixes both versions at 1 and stores level minus one, so a level of 3 gives sequence 2 and a
     * level of 0 gives -1.
     */
    public AdInfoParcel(int level, String name, String value) {
        this.versionMajor = 1;
        this.versionMinor = 1;
        this.name = name;
        this.value = value;
        this.sequence = level - 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here must be passed to finishObjectHeader at the end; each int field
        // is written as a constant int followed by its value, while the strings use ids 3 and 4.
        int type = ParcelUtils.beginObjectHeader(out);
        int major = this.versionMajor;
        out.writeInt(262145);
        out.writeInt(major);
        int minor = this.versionMinor;
        out.writeInt(262146);
        out.writeInt(minor);
        ParcelUtils.writeString(out, 3, this.name, false);
        ParcelUtils.writeString(out, 4, this.value, false);
        int seq = this.sequence;
        out.writeInt(262149);
        out.writeInt(seq);
        ParcelUtils.finishObjectHeader(out, type);
    }

    public AdInfoParcel(int versionMajor, int versionMinor, int sequence, String name, String value) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.name = name;
        this.value = value;
        this.sequence = sequence;
    }
}
