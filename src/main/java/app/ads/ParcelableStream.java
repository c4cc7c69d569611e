/*
 * Parcelable description of a media stream: an optional file descriptor plus seekable, live,
 * duration and playable flags. Readers take the descriptor once through createInputStream, which
 * hands ownership to the returned stream and clears the field. writeToParcel snapshots the
 * descriptor under the object lock and writes each value as a tagged field inside one header.
 */
package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;


import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelableStream extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStream> CREATOR = new ResultCreator();
    @GuardedBy("this")
    public ParcelFileDescriptor fileDescriptor;
    @GuardedBy("this")
    public final long durationMs;
    @GuardedBy("this")
    public final boolean live;
    @GuardedBy("this")
    public final boolean playable;
    @GuardedBy("this")
    public final boolean seekable;

    /**
     * Empty stream with no descriptor, all flags false and zero duration.
     */
    public ParcelableStream() {
        this(null, false, false, 0L, false);
    }

    public ParcelableStream(ParcelFileDescriptor parcelFileDescriptor, boolean z, boolean z2, long j, boolean z3) {
        this.fileDescriptor = parcelFileDescriptor;
        this.seekable = z;
        this.live = z2;
        this.durationMs = j;
        this.playable = z3;
    }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    public final synchronized boolean isSeekable() {
        return this.seekable;
    }

    public final synchronized boolean isLive() {
        return this.live;
    }

    public final synchronized long getDurationMs() {
        return this.durationMs;
    }

    public final synchronized boolean isPlayable() {
        return this.playable;
    }

    /**
     * Only the first call gets a stream; it clears the descriptor, so later calls and
     * hasFileDescriptor see null and return null or false. The AutoCloseInputStream closes the
     * descriptor when the stream is closed.
     */
    public final synchronized InputStream createInputStream() {
        if (this.fileDescriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelUtils.beginHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor;
        // Reads the descriptor under the lock so a concurrent createInputStream cannot clear it
        // mid-write; a null descriptor is still written as field 2.
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }
        ParcelUtils.writeParcelable(parcel, 2, parcelFileDescriptor, i, false);
        // Each header packs the value size in the high 16 bits and the field id in the low 16 bits
        int seekableValue = isSeekable() ? 1 : 0;
        // 262147 is 4 << 16 | 3: a 4-byte int for field 3. The boolean headers 262148 and 262150
        // follow the same pattern for fields 4 and 6.
        parcel.writeInt(262147);
        parcel.writeInt(seekableValue);
        int liveValue = isLive() ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(liveValue);
        long durationValue = getDurationMs();
        // 524293 is 8 << 16 | 5, since the duration is an 8-byte long in field 5.
        parcel.writeInt(524293);
        parcel.writeLong(durationValue);
        int playableValue = isPlayable() ? 1 : 0;
        parcel.writeInt(262150);
        parcel.writeInt(playableValue);
        ParcelUtils.finishHeader(parcel, headerStart);
    }
}
