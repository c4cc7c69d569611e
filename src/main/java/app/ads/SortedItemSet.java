/*
 * Named, parcelable set of items kept sorted by key, with the set itself serving as the
 * comparator; equality and hash cover the name and the sorted items.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedItemSet implements Comparator<SortedItem>, Parcelable {
    public static final Parcelable.Creator<SortedItemSet> CREATOR = new ParcelCreator6();

    public final SortedItem[] items;

    public int hashCodeCache;

    public final String name;

    public SortedItemSet(String str, boolean z, SortedItem... sortItemArr) {
        this.name = str;
        if (z) {
            // Cloning leaves the caller's array unchanged, because the sort below reorders in
            // place; when z is false, the passed array itself is sorted and kept.
            sortItemArr = (SortedItem[]) sortItemArr.clone();
        }
        this.items = sortItemArr;
        int length = sortItemArr.length;
        Arrays.sort(sortItemArr, this);
    }

    public final SortedItemSet copyWithName(String str) {
        // A matching name returns this; otherwise the already sorted array is shared with the new
        // set without cloning.
        return BuildInfo.areEqual(this.name, str) ? this : new SortedItemSet(str, false, this.items);
    }

    // Items with the unknown key sort after all others.
    @Override
    public final int compare(SortedItem sortedItem, SortedItem sortedItem2) {
        SortedItem first = sortedItem;
        SortedItem second = sortedItem2;
        if (!MediaUtil.UNKNOWN_KEY.equals(first.key)) {
            return first.key.compareTo(second.key);
        }
        if (MediaUtil.UNKNOWN_KEY.equals(second.key)) {
            return 0;
        }
        return 1;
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SortedItemSet other = (SortedItemSet) obj;
        return BuildInfo.areEqual(this.name, other.name) && Arrays.equals(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeCache;
        if (i == 0) {
            // Zero means "not yet computed", so a set whose hash really is 0 recomputes on every
            // call; e.g. a null name and no items give 0*31+1 = 1.
            i = (this.name == null ? 0 : this.name.hashCode()) * 31 + Arrays.hashCode(this.items);
            this.hashCodeCache = i;
        }
        return i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // The name is written before the items, and the Parcel constructor reads them back in that
        // same order.
        parcel.writeTypedArray(this.items, 0);
    }

    public SortedItemSet(Parcel parcel) {
        this.name = parcel.readString();
        SortedItem[] items = parcel.createTypedArray(SortedItem.CREATOR);
        // Items are sorted again after reading, so the sorted invariant holds whatever order the
        // parcel held.
        Arrays.sort(items, this);
        this.items = items;
        int length = this.items.length;
    }
}
