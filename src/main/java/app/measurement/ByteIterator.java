package app.measurement;

import java.util.Iterator;

/**
 * Base {@link Iterator} implementation over bytes with non-boxing access.
 */
public abstract class ByteIterator implements Iterator {
  public abstract byte nextByte();

  @Override
  public final Object next() {
    return Byte.valueOf(nextByte());
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
