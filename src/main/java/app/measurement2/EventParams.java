package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

/** The parameters of an event, kept in a Bundle that no caller can change. */
public final class EventParams extends ParcelableBase {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel in) {
            int end = ParcelUtils.readHeader(in);
            Bundle bundle = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((char) header == 2) {
                    bundle = ParcelUtils.createBundle(in, header);
                } else {
                    ParcelUtils.skipUnknownField(in, header);
                }
            }
            ParcelUtils.ensureAtEnd(in, end);
            return new EventParams(bundle);
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A copy of the parameters. */
    public final Bundle getBundle() {
        return new Bundle(bundle);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils.beginHeader(out);
        ParcelUtils.writeBundle(out, 2, getBundle(), false);
        ParcelUtils.endHeader(out, start);
    }
}
