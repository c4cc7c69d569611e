/*
 * Holds one shared zero-length byte array, so callers need not allocate empty buffers.
 */
package app.ads;

public final class EmptyBytes {
    public static final byte[] EMPTY = new byte[0];
}
