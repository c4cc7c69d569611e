/*
 * Immutable nine-field value key whose equality and hash depend only on field contents, so two
 * separately built keys with equal fields act as the same key.
 */
package app.ads;

import java.util.Arrays;
import app.util.ThreadUtils;

public final class CacheKey2 {
    public final Object data;
    public final int sequence;
    public final int streamId;
    public final int trackId;
    public final int type;
    public final long durationUs;
    public final long timestampUs;
    public final Object extra;
    public final RequestKey format;

    public CacheKey2(Object obj, int i, RequestKey requestKey, Object obj2, int i2, long j, long j2, int i3, int i4) {
        this.data = obj;
        this.type = i;
        this.format = requestKey;
        this.extra = obj2;
        this.sequence = i2;
        this.timestampUs = j;
        this.durationUs = j2;
        this.trackId = i3;
        this.streamId = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means only exact CacheKey2 instances can
        // match.
        if (obj == null || CacheKey2.class != obj.getClass()) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // Every field must match. The long fields are boxed and compared through
        // ThreadUtils.equal, and the object fields data, extra and format go through the same
        // helper.
        if (this.type == cacheKey2.type && this.sequence == cacheKey2.sequence && ThreadUtils.equal(Long.valueOf(this.timestampUs), Long.valueOf(cacheKey2.timestampUs)) && ThreadUtils.equal(Long.valueOf(this.durationUs), Long.valueOf(cacheKey2.durationUs)) && this.trackId == cacheKey2.trackId && this.streamId == cacheKey2.streamId && ThreadUtils.equal(this.data, cacheKey2.data) && ThreadUtils.equal(this.extra, cacheKey2.extra) && ThreadUtils.equal(this.format, cacheKey2.format)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode mixes the values in array order, so reordering this array changes hash
        // values; it stays consistent with equals as long as each field that equals compares is
        // included.
        return Arrays.hashCode(new Object[]{this.data, Integer.valueOf(this.type), this.format, this.extra, Integer.valueOf(this.sequence), Integer.valueOf(this.type), Long.valueOf(this.timestampUs), Long.valueOf(this.durationUs), Integer.valueOf(this.trackId), Integer.valueOf(this.streamId)});
    }
}
