/*
 * Turns a header-framed Parcel into a ConditionalUserProperty. The end position from readHeader
 * bounds a loop that reads one field header after another, in any order, and fills the local slot
 * for its id. Fields missing from the parcel keep their initial null, 0 or false.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

/** Reads a ConditionalUserProperty with the field ids its writeToParcel uses. */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel in) {
        // The loop below stops once the parcel position reaches this value.
        int end = ParcelUtils.readHeader(in);
        String name = null;
        String path = null;
        AttributeValue metadata = null;
        long size = 0L;
        boolean paused = false;
        String contentType = null;
        ConsentRequest parts = null;
        long offset = 0L;
        ConsentRequest headers = null;
        long updated = 0L;
        ConsentRequest extras = null;
        // Each field starts with an int header. Its low 16 bits, taken by the char cast, pick the
        // field id, and the whole header goes to the reader. For example, a header whose low 16
        // bits are 5 fills size.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    name = ParcelUtils.readString(in, header);
                    break;
                case 3:
                    path = ParcelUtils.readString(in, header);
                    break;
                case 4:
                    metadata = ParcelUtils.readParcelable(in, header, AttributeValue.CREATOR);
                    break;
                case 5:
                    size = ParcelUtils.readLong(in, header);
                    break;
                case 6:
                    paused = ParcelUtils.readBoolean(in, header);
                    break;
                case 7:
                    contentType = ParcelUtils.readString(in, header);
                    break;
                case 8:
                    parts = ParcelUtils.readParcelable(in, header, ConsentRequest.CREATOR);
                    break;
                case 9:
                    offset = ParcelUtils.readLong(in, header);
                    break;
                case 10:
                    headers = ParcelUtils.readParcelable(in, header, ConsentRequest.CREATOR);
                    break;
                case 11:
                    updated = ParcelUtils.readLong(in, header);
                    break;
                case 12:
                    extras = ParcelUtils.readParcelable(in, header, ConsentRequest.CREATOR);
                    break;
                // Ids outside 2 through 12 go to skipUnknownField instead of ending the loop.
                default:
                    ParcelUtils.skipUnknownField(in, header);
            }
        }
        ParcelUtils.ensureAtEnd(in, end);
        // Arguments follow field ids 2 through 12 in order.
        return new ConditionalUserProperty(name, path, metadata, size, paused, contentType, parts, offset, headers, updated, extras);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        // Follows the Parcelable.Creator contract: a new array of the given length, every slot
        // null.
        return new ConditionalUserProperty[size];
    }
}
