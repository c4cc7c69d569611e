package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable sequence of bytes, as the message fields of type bytes hold it. Subclasses keep
 * the bytes in an array (ByteArrayByteString) or in part of one (ByteArraySlice).
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new ByteArrayByteString(Charsets.EMPTY_BYTE_ARRAY);

    // Cached hash; 0 means not computed yet (hashes are never 0, see hashCode).
    private int hash;

    public abstract byte byteAt(int index);

    /** byteAt without the index check; the caller keeps index within the bytes. */
    public abstract byte internalByteAt(int index);

    public abstract int getLength();

    /** Copies count bytes from sourceOffset of this string to targetOffset of target. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int count);

    /** Depth of the string as a tree of pieces; 0 for a single array. */
    public abstract int getDefaultFlags();

    /** Whether the string is one piece (no further balancing needed). */
    public abstract boolean isSingle();

    public final byte[] toByteArray() {
        int size = getLength();
        if (size == 0) {
            return Charsets.EMPTY_BYTE_ARRAY;
        }
        byte[] result = new byte[size];
        copyTo(result, 0, 0, size);
        return result;
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteArrayByteString(copy);
    }

    /** The UTF-8 bytes of text (protobuf copyFromUtf8). */
    public static ByteString fromUtf8(String text) {
        return new ByteArrayByteString(text.getBytes(Charsets.UTF_8));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /** The strings one after the other, as one string. */
    public static ByteString copyFrom(Iterable<ByteString> pieces) {
        List<ByteString> list = new ArrayList<>();
        int size = 0;
        for (ByteString piece : pieces) {
            list.add(piece);
            size += piece.getLength();
        }
        if (size == 0) {
            return EMPTY;
        }
        byte[] result = new byte[size];
        int position = 0;
        for (ByteString piece : list) {
            piece.copyTo(result, 0, position, piece.getLength());
            position += piece.getLength();
        }
        return new ByteArrayByteString(result);
    }

    /** A string over the array itself, without a copy: the caller must not change the array. */
    public static ByteString wrap(byte[] bytes) {
        return new ByteArrayByteString(bytes);
    }

    /** IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** The length of [start, end), or IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException(
                        "Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        int size = getLength();
        if (size != that.getLength()) {
            return false;
        }
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (internalByteAt(i) != that.internalByteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = getLength();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>",
                Integer.toHexString(System.identityHashCode(this)), getLength());
    }
}
