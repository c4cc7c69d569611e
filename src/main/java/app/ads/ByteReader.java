/*
 * Declares a single read of up to length bytes into buffer at offset, which may throw IOException.
 */
package app.ads;

public interface ByteReader {
	public abstract int read(byte[] buffer, int offset, int length) throws java.io.IOException;
}
