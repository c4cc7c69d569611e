/*
 * Holds a new array with the first length bytes of the source array.
 */
package app.ads;

public final class ByteArrayCopy {
    public final byte[] data;

    public ByteArrayCopy(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }
}
