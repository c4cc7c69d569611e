/*
 * Byte-array value type with content-based equality, hashing, hex rendering and ordering, so
 * arrays can serve as map keys or sorted elements.
 */
package app.ads;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bArr) {
        // The input is copied, so later changes to the caller's array cannot alter equality or the
        // hash. A null array throws NullPointerException.
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayWrapper) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        StringBuilder stringBuilder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a signed byte into 0..255. The high and low nibbles then pick
            // two lowercase hex digits, so byte -1 becomes ff.
            int b = bArr[i] & 255;
            stringBuilder.append("0123456789abcdef".charAt(b >> 4));
            stringBuilder.append("0123456789abcdef".charAt(b & 15));
        }
        return stringBuilder.toString();
    }

    @Override
    public final int compareTo(Object obj) {
        ByteArrayWrapper byteArrayWrapper = (ByteArrayWrapper) obj;
        int length = this.bytes.length;
        int otherLength = byteArrayWrapper.bytes.length;
        // Shorter arrays sort first whatever their content. Arrays of equal length compare byte by
        // byte as signed values, so 0x7f sorts after 0x80 (127 versus -128).
        if (length != otherLength) {
            return length - otherLength;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            int own = this.bytes[i];
            int other = byteArrayWrapper.bytes[i];
            if (own != other) {
                return own - other;
            }
        }
        return 0;
    }
}
