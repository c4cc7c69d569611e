/*
 * Reads an app asset as a data source. getDuration opens the asset named by the request URI, skips
 * to the requested position and returns how many bytes may be read. read serves bytes and counts
 * them down, and maybeThrow closes the stream. The opened flag pairs each successful open with
 * exactly one detach on close, and I/O failures are wrapped in ErrorCodeException3 with a numeric
 * code.
 */
package app.ads;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends AbstractListenerHolder {
    public final AssetManager assets;
    public Uri uri;
    public InputStream inputStream;
    /**
     * Bytes still allowed to be read: -1 means the length is unknown and 0 means the end of the
     * data.
     */
    public long bytesRemaining;
    /**
     * Set only after a successful open, so maybeThrow calls detach once for each attach.
     */
    public boolean opened;

    public AssetStreamSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long getDuration(DataSpec request) throws ErrorCodeException3 {
        try {
            this.uri = request.uri;
            String path = this.uri.getPath();
            if (path != null) {
                // Strips the prefix, for example "/android_asset/img/a.png" becomes "img/a.png"
                // (15 characters removed), and "/x.bin" becomes "x.bin".
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                this.notifyReady(request);
                this.inputStream = this.assets.open(path, AssetManager.ACCESS_RANDOM);
                // A short skip means the asset ends before the requested start position, which is
                // reported with code 2008.
                if (this.inputStream.skip(request.position) < request.position) {
                    throw new ErrorCodeException3(null, 2008);
                }
                // A request length of -1 means read to the end of the asset.
                if (request.length != -1) {
                    this.bytesRemaining = request.length;
                } else {
                    this.bytesRemaining = ((long) this.inputStream.available());
                    // available() caps at Integer.MAX_VALUE, so the real length is unknown.
                    if (this.bytesRemaining == 2147483647) {
                        this.bytesRemaining = -1;
                    }
                }
            } else {
                throw null;
            }
        } catch (ErrorCodeException3 e) {
            throw e;
        } catch (IOException e) {
            // A missing asset maps to code 2005, and any other I/O error maps to 2000.
            int code = (e instanceof FileNotFoundException) ? 2005 : 2000;
            throw new ErrorCodeException3(e, code);
        }
        // Reached only when every step above succeeded, so a failed open leaves opened false and
        // skips attach.
        this.opened = true;
        this.attach(request);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ErrorCodeException3 {
        if (length == 0) {
            return 0;
        } else if (this.bytesRemaining == 0) {
            return -1;
        } else {
            try {
                int toRead;
                if (this.bytesRemaining != -1) {
                    // Limits the read to what remains, so with 100 bytes left and a length of 4096
                    // only 100 are requested.
                    toRead = (int) Math.min(this.bytesRemaining, length);
                } else {
                    toRead = length;
                }
                int sdkInt = BuildInfo.SDK_INT;
                int bytesRead = this.inputStream.read(buffer, offset, toRead);
                if (bytesRead == -1) {
                    // End of stream is passed on as -1 without changing the remaining count.
                    return -1;
                } else {
                    if (this.bytesRemaining != -1) {
                        this.bytesRemaining = (this.bytesRemaining - ((long) bytesRead));
                    }
                    this.dispatchEvent(bytesRead);
                    return bytesRead;
                }
            } catch (IOException e) {
                throw new ErrorCodeException3(e, 2000);
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void maybeThrow() throws ErrorCodeException3 {
        // The stream and flag are cleared in finally even when close throws, so a second call does
        // nothing further.
        this.uri = null;
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
            throw new ErrorCodeException3(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                this.detach();
            }
        }
    }
}
