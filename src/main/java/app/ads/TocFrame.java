/*
 * Parcelable frame tagged CTOC that holds an element id, ordered and hierarchical flags, child id
 * strings and nested frames. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Equality covers all five fields,
 * while the hash uses only the flags and the element id.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TocFrame extends StringWrapper {
    public static final Parcelable.Creator<TocFrame> CREATOR = new TocFrameCreator();
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isHierarchical;
    public final String[] children;
    public final StringWrapper[] subFrames;

    public TocFrame(Parcel parcel) {
        super("CTOC");
        String readElementId = parcel.readString();
        int sdkInt = BuildInfo.SDK_INT;
        this.elementId = readElementId;
        // Each flag is a single byte, and any nonzero byte reads as true.
        this.isOrdered = parcel.readByte() != 0;
        this.isHierarchical = parcel.readByte() != 0;
        this.children = parcel.createStringArray();
        // The nested-frame count comes before the frames themselves, matching the length written
        // in writeToParcel.
        int readInt = parcel.readInt();
        this.subFrames = new StringWrapper[readInt];
        for (int i = 0; i < readInt; i++) {
            // StringWrapper's class loader is used to rebuild each nested parcelable.
            this.subFrames[i] = (StringWrapper) parcel.readParcelable(StringWrapper.class.getClassLoader());
        }
    }

    public TocFrame(String elementId, boolean isOrdered, boolean isHierarchical, String[] children, StringWrapper[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isHierarchical = isHierarchical;
        this.children = children;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TocFrame.class != obj.getClass()) {
            return false;
        }
        TocFrame tocFrame = (TocFrame) obj;
        // The children and subFrames arrays are compared by content, not by reference.
        if (this.isOrdered == tocFrame.isOrdered && this.isHierarchical == tocFrame.isHierarchical && BuildInfo.areEqual(this.elementId, tocFrame.elementId) && Arrays.equals(this.children, tocFrame.children) && Arrays.equals(this.subFrames, tocFrame.subFrames)) {
            return true;
        }
        return false;
    }

    /**
     * Only the two flags and the element id are hashed, which stays consistent with equals. For
     * isOrdered true, isHierarchical false and a null id: (1+527)*31 = 16368, then (16368+0)*31 =
     * 507408, and adding 0 gives 507408.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3 = 0;
        if (this.isOrdered) {
            i = 1;
        } else {
            i = 0;
        }
        int i4 = (i + 527) * 31;
        if (this.isHierarchical) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        i4 = (i4 + i2) * 31;
        String str = this.elementId;
        if (str != null) {
            i3 = str.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.elementId);
        // Flags are written as 1 or 0, which the parcel constructor reads back as true or false.
        parcel.writeByte(this.isOrdered ? (byte) 1 : 0);
        parcel.writeByte(this.isHierarchical ? (byte) 1 : 0);
        parcel.writeStringArray(this.children);
        // subFrames must be non-null here, because its length is written before the frames.
        parcel.writeInt(this.subFrames.length);
        for (StringWrapper frame : this.subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
