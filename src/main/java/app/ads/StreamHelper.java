package app.ads;

import java.io.OutputStream;

/** An output stream that discards everything written to it. */
public final class StreamHelper extends OutputStream {
  @Override
  public void write(int b) {
  }

  @Override
  public void write(byte[] b, int off, int len) {
    if (b == null) {
      throw new NullPointerException();
    }
  }
}
