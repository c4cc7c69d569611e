package app.measurement;

/**
 * An immutable sequence of bytes, as the bytes fields of the measurement messages hold it.
 * BytesLiteral keeps the bytes in an array, LiteralBytes in the start of one.
 */
public abstract class ByteStrings {
    public static final ByteStrings EMPTY = new BytesLiteral(new byte[0]);

    /** Cached hash; 0 until computed. */
    public int hash;

    public abstract byte byteAt(int index);

    /** byteAt without the index check. */
    public abstract byte byteAtUnchecked(int index);

    public abstract int size();

    public abstract ByteStrings substring(int beginIndex, int endIndex);

    /**
     * Checks that [start, end) lies within a sequence of the given size; returns the range's
     * length.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }

    @Override
    public int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + byteAtUnchecked(i);
            }
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
