/*
 * Immutable Parcelable record of a named request with event params, an origin and a timestamp.
 * Parceling goes through ConsentRequestCreator, which writes and reads these four fields under ids
 * 2 to 5, so the fields here and the ids there must stay in step.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

public final class ConsentRequest extends ParcelableBase {
    public static final Parcelable.Creator<ConsentRequest> CREATOR = new ConsentRequestCreator();
    public final String  name;
    public final long    timestamp;
    public final EventParams params;
    public final String  origin;

    public ConsentRequest(final String name, final EventParams params, final String origin,
                   final long timestamp) {
        this.name      = name;
        this.params    = params;
        this.origin    = origin;
        this.timestamp = timestamp;
    }

    /**
     * Copies name, params and origin from request but uses the given timestamp instead; request
     * must be non-null.
     */
    public ConsentRequest(final ConsentRequest request, final long timestamp) {
        ParcelUtils.checkNotNull(request);
        this.name      = request.name;
        this.params    = request.params;
        this.origin    = request.origin;
        this.timestamp = timestamp;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        // The timestamp is left out of this text.
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        ConsentRequestCreator.writeRequest(this, out, flags);
    }
}
