/*
 * Parcelable holding two ints, which it writes to a parcel as a framed object. The ints are
 * written as fields 1 and 2, each with an int header of size 4. CREATOR is the matching reader.
 * The second constructor copies the rating level and the child-directed value from a
 * ContentRatingConfig.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.ContentRatingConfig;

public final class IntPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new ParcelCreatorIntPair();
    public final int firstValue;
    public final int secondValue;

    public IntPairParcel(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public IntPairParcel(ContentRatingConfig pair) {
        this.firstValue = pair.ratingLevel;
        this.secondValue = pair.childDirected;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishHeader after the last field, which closes
        // the frame opened here.
        int start = ParcelUtils.beginHeader(parcel);
        int firstValue = this.firstValue;
        // Field headers: size 4 in the high half, field id in the low half.
        parcel.writeInt(262145);
        parcel.writeInt(firstValue);
        int secondValue = this.secondValue;
        // Same layout as the header above, with field id 2: 4 << 16 | 2 = 262144 + 2 = 262146.
        parcel.writeInt(262146);
        parcel.writeInt(secondValue);
        ParcelUtils.finishHeader(parcel, start);
    }
}
