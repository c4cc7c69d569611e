/*
 * Reads a ByteString one byte at a time, from index zero up to the length taken once at
 * construction. hasNext compares position with that length, and nextByte advances position before
 * returning the byte.
 */
package app.ads;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final int size;
    public int position = 0;
    public final ByteString source;

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int index = this.position;
        // Reading past the end throws NoSuchElementException and leaves position unchanged.
        if (index >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.source.byteAt(index);
    }

    public ByteIterator(ByteString string) {
        super();
        this.source = string;
        this.size = string.getLength();
    }
}
