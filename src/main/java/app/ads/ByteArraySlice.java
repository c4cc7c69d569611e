package app.ads;

// A view of part of a byte array, starting at offset and running for length bytes.
public final class ByteArraySlice extends ByteArrayByteString {
    public final int offset;
    public final int length;

    public ByteArraySlice(final byte[] array, final int offset, final int length) {
        super(array);
        // Rejects a range that does not fit the array, e.g. offset 4 with length 8 on a 10-byte
        // array.
        ByteString.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final void copyTo(final byte[] array, final int n, final int n2, final int n3) {
        // Source position n is slice-relative and is shifted by offset; no bounds check here.
        System.arraycopy(this.bytes, this.offset + n, array, n2, n3);
    }

    @Override
    public final byte byteAt(final int n) {
        // Index is checked against the slice length, not the whole array.
        ByteString.checkIndex(n, this.length);
        return this.bytes[this.offset + n];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    // Unchecked access, the caller keeps n within the slice.
    @Override
    public final byte internalByteAt(final int n) {
        return this.bytes[this.offset + n];
    }
}
