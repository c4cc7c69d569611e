/*
 * Declares a Closeable byte source that is opened with a DataSpec, read into a caller's buffer,
 * reports its Uri and is then closed.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;

public interface DataSource2 extends ByteReader, java.io.Closeable {
    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

}
