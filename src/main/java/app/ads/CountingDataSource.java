package app.ads;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A data source over an upstream source that counts the bytes read and keeps the URI and the
 * response headers of the last open, for the load events of a progressive stream.
 */
public final class CountingDataSource implements MediaSourceListener, Closeable {
    public final MediaSourceListener upstream;

    public long bytesRead;

    public Uri lastUri;

    public Map<String, List<String>> lastHeaders;

    public CountingDataSource(MediaSourceListener upstream) {
        this.upstream = upstream;
        this.lastUri = Uri.EMPTY;
        this.lastHeaders = Collections.emptyMap();
    }

    // Opens the upstream; the URI and headers it answers with are kept once it is open.
    public long open(DataSpec dataSpec) throws IOException {
        this.lastUri = dataSpec.uri;
        this.lastHeaders = Collections.emptyMap();
        long length = this.upstream.getDuration(dataSpec);
        Uri uri = getUri();
        if (uri == null) {
            throw new NullPointerException();
        }
        this.lastUri = uri;
        this.lastHeaders = getResponseHeaders();
        return length;
    }

    @Override
    public long getDuration(DataSpec dataSpec) throws IOException {
        return open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void onPrepared(SourceListener listener) {
        this.upstream.onPrepared(listener);
    }

    // Closes the upstream (the tree's data sources close in maybeThrow()).
    @Override
    public void maybeThrow() throws IOException {
        this.upstream.maybeThrow();
    }

    @Override
    public void close() throws IOException {
        this.upstream.maybeThrow();
    }
}
