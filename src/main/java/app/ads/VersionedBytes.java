/*
 * Parcelable pairing a format version with a byte array; the one-argument constructor fixes the
 * version at 1. writeToParcel writes a fixed int and then the version, followed by the data under
 * id 2, all inside a header-framed block.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.ParcelableBase;
import app.ads.ParcelUtils;

public final class VersionedBytes extends ParcelableBase {
    public static final Parcelable.Creator<VersionedBytes> CREATOR = new ResultParcelCreator();
    public final int version;
    public final byte[] data;
    public VersionedBytes(byte[] data) {
        this.version = 1;
        this.data = data;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginHeader(parcel);
        int version = this.version;
        parcel.writeInt(0x00040001);
        parcel.writeInt(version);
        ParcelUtils.writeByteArray(parcel, 2, this.data, false);
        // Must run after every field is written, so that it can complete the block that
        // beginHeader opened.
        ParcelUtils.finishHeader(parcel, header);
    }

    public VersionedBytes(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
