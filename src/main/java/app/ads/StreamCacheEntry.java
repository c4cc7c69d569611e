package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * A video cache that reads the start of the video at a URL into memory: when the ad's video view
 * asks for it, the view (ExoPlayerAdapterView) flips the buffer once ({@link #flipped}), marks it
 * {@link #finished} (no more bytes are written) and plays the buffered bytes, then the rest from
 * {@link #url} unless the buffer is {@link #complete}. All fields are read and written under
 * {@link #lock}.
 */
public class StreamCacheEntry extends CacheEntry2 {
    private static final int INITIAL_CAPACITY = 64 * 1024;

    public final Object lock = new Object();
    public String url;
    public ByteBuffer buffer;
    public boolean flipped;
    public boolean finished;
    public boolean complete;

    public StreamCacheEntry(AdContext adContext) {
        super(adContext);
    }

    @Override
    public void flush() {
        synchronized (lock) {
            finished = true;
            buffer = null;
        }
    }

    @Override
    public boolean storeVideo(String url) {
        synchronized (lock) {
            this.url = url;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int length = connection.getContentLength();
            synchronized (lock) {
                if (finished) {
                    return false;
                }
                buffer = ByteBuffer.allocate(length > 0 ? length : INITIAL_CAPACITY);
            }
            byte[] chunk = new byte[8192];
            InputStream in = connection.getInputStream();
            int read;
            while ((read = in.read(chunk)) != -1) {
                synchronized (lock) {
                    // The view has taken the buffer: what it holds is all it gets.
                    if (finished || buffer == null) {
                        return true;
                    }
                    if (buffer.remaining() < read) {
                        ByteBuffer larger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + read));
                        buffer.flip();
                        larger.put(buffer);
                        buffer = larger;
                    }
                    buffer.put(chunk, 0, read);
                }
            }
            synchronized (lock) {
                complete = true;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            recordEvent(url, null, "error", e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
