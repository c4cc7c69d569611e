/*
 * Serves reads from a fixed byte array. getDuration opens a window at the requested position,
 * optionally capped by the requested length, and read copies out of that window and advances it.
 * maybeThrow closes the source and forgets the uri.
 */
package app.ads;

import android.net.Uri;

import app.util.ThreadUtils;

public final class ByteArrayDataSource extends AbstractListenerHolder {
    public final byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    public ByteArrayDataSource(byte[] data) {
        super(false);
        ThreadUtils.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final long getDuration(DataSpec dataSpec) {
        try {
            this.uri = dataSpec.uri;
            notifyReady(dataSpec);
            // A start equal to the array length is allowed and leaves nothing to read; only a
            // start past the end raises the error.
            if (dataSpec.position > data.length) {
                throw new ErrorCodeException(2008);
            }
            readPosition = (int) dataSpec.position;
            bytesRemaining = data.length - readPosition;
            // With a length of -1 the window runs to the end of the array. Example: 10 bytes,
            // position 4 and length 3 give readPosition 4, bytesRemaining 3 and a return of 3.
            if (dataSpec.length != -1) {
                bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
            }
            opened = true;
            attach(dataSpec);
            return dataSpec.length != -1 ? dataSpec.length : bytesRemaining;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void maybeThrow() {
        // The opened check stops detach from running when the source was never opened or is
        // already closed.
        if (opened) {
            opened = false;
            detach();
        }
        uri = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        // A zero-length request returns 0 even at the end; once the window is used up the result
        // is -1.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            readLength = Math.min(readLength, bytesRemaining);
            System.arraycopy(data, readPosition, buffer, offset, readLength);
            readPosition += readLength;
            bytesRemaining -= readLength;
            dispatchEvent(readLength);
            return readLength;
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged; the
        // return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
