/*
 * Wraps a stream and adds to bytesRead each count that a single-byte or array read returns,
 * leaving -1 end-of-stream results uncounted.
 */
package app.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
  public final long limit;
  public long bytesRead;

  public CountingInputStream(InputStream in, long limit) {
    super(in);
    this.limit = limit;
  }

  @Override
  public final int read() throws IOException {
    int b = super.read();
    if (b != -1) {
      bytesRead++;
    }
    return b;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int result = super.read(b, off, len);
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }
}
