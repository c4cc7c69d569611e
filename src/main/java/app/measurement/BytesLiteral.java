/*
 * Byte string backed by a single array, compared byte by byte against other array-backed strings.
 * equals rules out a match by identity, type, length and cached hash, then scans both arrays in
 * step. When the other side is a different ByteStrings kind, equals hands the comparison to that
 * object's equals. substring builds a LiteralBytes over either the whole array or a copied range.
 */
package app.measurement;

import java.util.Arrays;

public class BytesLiteral extends AbstractByteString {
    /**
     * Array held as passed to the constructor; byteAt and byteAtUnchecked index it directly, so
     * only the array's own bounds checks apply.
     */
    public final byte[] bytes;

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteStrings)) return false;
        if (size() != ((ByteStrings) other).size()) return false;
        // Two empty strings are equal without reading any contents.
        if (size() == 0) return true;
        if (other instanceof BytesLiteral) {
            BytesLiteral otherLiteral = (BytesLiteral) other;
            int thisHash = this.hash;
            int otherHash = otherLiteral.hash;
            // Both hashes are cached and differ, so the contents cannot match.
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) return false;
            int len = size();
            if (len <= otherLiteral.size()) {
                if (len <= otherLiteral.size()) {
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = otherLiteral.bytes;
                    otherLiteral.getTreeDepth();
                    // The two indices move together, so the scan compares position k of each array
                    // for k from 0 to len - 1 and returns false at the first mismatch.
                    int thisIdx = 0;
                    int otherIdx = 0;
                    while (true) {
                        if (thisIdx < len) {
                            if (thisBytes[thisIdx] != otherBytes[otherIdx]) {
                                return false;
                            }
                            thisIdx++;
                            otherIdx++;
                        } else {
                            return true;
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Ran off end of other: 0, " + len + ", " + otherLiteral.size());
                }
            } else {
                throw new IllegalArgumentException("Length too large: " + len + size());
            }
        }
        // For a ByteStrings that is not a BytesLiteral, the result is whatever that object's
        // equals says when given this string.
        return other.equals(this);
    }

    public BytesLiteral(byte[] bArr) {
        if (bArr != null) {
            this.bytes = bArr;
        } else {
            // throw null raises a NullPointerException, so a null array is rejected at
            // construction.
            throw null;
        }
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    public int getTreeDepth() {
        return 0;
    }

    @Override
    public final ByteStrings substring(int i, int i2) {
        // The result of checkRange is used as the slice length. For example, substring(2, 5) on a
        // 10-byte string copies bytes 2 to 4 with length 3, while substring(0, 3) passes the full
        // array with length 3.
        int checkRange = ByteStrings.checkRange(i, i2, size());
        return checkRange == 0 ? ByteStrings.EMPTY : new LiteralBytes(i == 0 ? this.bytes : Arrays.copyOfRange(this.bytes, i, i2), checkRange);
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return this.bytes[index];
    }
}
