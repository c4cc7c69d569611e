/*
 * A flat byte string that exposes the first size bytes of an array. It reports a tree depth of 0.
 * byteAtUnchecked checks bounds against size, while byteAt reads the array directly.
 */
package app.measurement;

import util.text.TextUtils2;

public final class LiteralBytes extends BytesLiteral {

    public final int size;

    public LiteralBytes(byte[] bytes, int size) {

        super(bytes);
        // The constructor hands 0, size and the array length to ByteStrings.checkRange before it
        // stores size.
        ByteStrings.checkRange(0, size, bytes.length);
        this.size = size;
    }

    @Override
    public final byte byteAt(int index) {

        return bytes[index];
    }

    @Override
    public final int size() {

        return size;
    }

    @Override
    public final int getTreeDepth() {

        return 0;
    }

    @Override
    public final byte byteAtUnchecked(int index) {

        // With size 4, index 4 gives (4 - 5) | 4 = -1, which is negative and throws. Index 3 gives
        // 0 | 3 = 3 and passes. Any negative index sets the sign bit.
        if (((size - (index + 1)) | index) < 0) // Equivalent to index < 0 || index >= size
        {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(TextUtils2.concatInt("Index < 0: ", index));
            }
            // Reached only for index >= size; the message gives both the index and the size.
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }

        return bytes[index];
    }
}
