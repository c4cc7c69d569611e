package app.ads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One span of the ads cache service: the URL of the cached resource, where the read starts, the
 * cache key and flags of the player that reads it, and whether the span is being written. It
 * crosses to the cache service as a parcel (fields 2 to 6).
 */
public final class CacheSpan extends ParcelableBase {
    public static final Parcelable.Creator<CacheSpan> CREATOR = new Parcelable.Creator<CacheSpan>() {
        @Override
        public CacheSpan createFromParcel(Parcel in) {
            CacheSpan span = new CacheSpan(null);
            int end = ParcelUtils.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 2:
                        span.url = ParcelUtils.readString(in, header);
                        break;
                    case 3:
                        span.absolutePosition = ParcelUtils.readLong(in, header);
                        break;
                    case 4:
                        span.key = ParcelUtils.readString(in, header);
                        break;
                    case 5:
                        span.flags = ParcelUtils.readInt(in, header);
                        break;
                    case 6:
                        span.isWrite = ParcelUtils.readBoolean(in, header);
                        break;
                    default:
                        ParcelUtils.skipUnknownField(in, header);
                        break;
                }
            }
            ParcelUtils.finishParcel(in, end);
            return span;
        }

        @Override
        public CacheSpan[] newArray(int size) {
            return new CacheSpan[size];
        }
    };

    public String url;
    public long absolutePosition;
    public String key;
    public int flags;
    public boolean isWrite;

    public CacheSpan(String url) {
        this.url = url;
    }

    /** The span of a web resource (http or https); null for any other URI, which no cache holds. */
    public static CacheSpan forUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        return new CacheSpan(uri.toString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 2, this.url, false);
        ParcelUtils.writeLong(parcel, 3, this.absolutePosition);
        ParcelUtils.writeString(parcel, 4, this.key, false);
        ParcelUtils.writeInt(parcel, 5, this.flags);
        ParcelUtils.writeBoolean(parcel, 6, this.isWrite);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
