/*
 * Parcelable array of MetadataEntry values, written as a count followed by each entry and read
 * back in that same order. Equality and hashing go by the entries' contents, and merge
 * concatenates two arrays into a new one.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementArray implements Parcelable {
    public static final Creator<ElementArray> CREATOR = new ElementArrayCreator();
    public final MetadataEntry[] elements;

    public ElementArray(List<? extends MetadataEntry> list) {
        // Copies the list into a fresh array, so later changes to the list do not show here; an
        // empty list gives an empty array.
        this.elements = new MetadataEntry[list.size()];
        list.toArray(this.elements);
    }

    public ElementArray(Parcel parcel) {
        // Reads the count first, matching writeToParcel's layout, and loads each element with
        // MetadataEntry's class loader.
        this.elements = new MetadataEntry[parcel.readInt()];
        for (int i = 0; i < this.elements.length; i++) {
            this.elements[i] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Compares element by element with each entry's equals, which matches the
            // Arrays.hashCode used below.
            if (ElementArray.class == obj.getClass()) {
                return Arrays.equals(this.elements, ((ElementArray) obj).elements);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.elements.length);
        for (MetadataEntry element : this.elements) {
            parcel.writeParcelable(element, 0);
        }
    }

    /** These entries followed by the other's; this one when there is no other. */
    public final ElementArray merge(ElementArray other) {
        if (other == null || other.elements.length == 0) {
            return this;
        }
        // A new ArrayList is needed because Arrays.asList is fixed-size and addAll on it would
        // throw. For example, merging a, b with c gives a new array a, b, c.
        List<MetadataEntry> entries = new ArrayList<>(Arrays.asList(this.elements));
        entries.addAll(Arrays.asList(other.elements));
        return new ElementArray(entries);
    }
}
