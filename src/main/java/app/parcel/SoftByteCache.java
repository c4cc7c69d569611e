package app.parcel;

import java.lang.ref.WeakReference;

/**
 * A byte cache held through a weak reference.
 */
public abstract class SoftByteCache extends ResultHolder {

  /**
   * Shared empty reference used until the bytes are first created.
   */
  public static final WeakReference<byte[]> EMPTY = new WeakReference(null);

  /** Weak reference to the last created bytes. */
  public WeakReference<byte[]> cachedBytes = EMPTY;

  /**
   * Constructor.
   * @param value the bytes passed to the base holder.
   */
  public SoftByteCache(byte[] value) {
    super(value);
  }

  @Override
  public final byte[] getBytes() {
    // The lock keeps concurrent callers from both creating bytes; once the weak reference is
    // cleared, the next call recreates them.
    synchronized (this) {
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = createBytes();
        cachedBytes = new WeakReference(bytes);
      }
      return bytes;
    }
  }
  public abstract byte[] createBytes();

}
