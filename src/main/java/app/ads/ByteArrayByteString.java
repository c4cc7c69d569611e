package app.ads;

/** A byte string over a whole array; the array is never changed once wrapped. */
public class ByteArrayByteString extends AbstractMergeStrategy {
    public final byte[] bytes;

    public ByteArrayByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int getLength() {
        return bytes.length;
    }

    /** Where this string starts in bytes. */
    public int getOffset() {
        return 0;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, count);
    }

    /** Whether length bytes of other, from offset, equal the first length bytes of this string. */
    @Override
    public final boolean canMerge(ByteString other, int offset, int length) {
        if (length > other.getLength()) {
            throw new IllegalArgumentException("Length too large: " + length + getLength());
        }
        if (offset + length > other.getLength()) {
            throw new IllegalArgumentException(
                    "Ran off end of other: " + offset + ", " + length + ", " + other.getLength());
        }
        for (int i = 0; i < length; i++) {
            if (internalByteAt(i) != other.internalByteAt(offset + i)) {
                return false;
            }
        }
        return true;
    }
}
