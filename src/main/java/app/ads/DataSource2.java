package app.ads;

import android.net.Uri;

import java.io.IOException;

/**
 * Every method except getUri may throw IOException.
 */
public interface DataSource2 {
    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    int readData(byte[] buffer, int offset, int length) throws IOException;

    void maybeThrowError() throws IOException;

}
