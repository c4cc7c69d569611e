package app.ads;

import android.util.Base64;
import android.util.Base64OutputStream;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import ads.debug.AdLog;

// Collects bytes through a URL-safe, unwrapped Base64 encoder; toString() closes the
// streams and returns the encoded text, after which this builder can no longer be used.
public final class Base64Builder {

    public ByteArrayOutputStream buffer;
    public Base64OutputStream encoder;

    public Base64Builder() {
        buffer  = new ByteArrayOutputStream(4096);
        encoder = new Base64OutputStream(buffer, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Override
    public final String toString() {
        try {
            // Closing the encoder first flushes the last partial group into buffer; reading buffer
            // before this would drop the tail.
            encoder.close();
        } catch (IOException e) {
            AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        String result;
        try {
            buffer.close();
            result = buffer.toString();
        } catch (IOException e) {
            AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
            // On failure an empty string is returned rather than partial output.
            result = "";
        } finally {
            // Cleared even on failure, so a second toString() call throws NullPointerException.
            buffer  = null;
            encoder = null;
        }
        return result;
    }
}
