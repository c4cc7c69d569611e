/*
 * Wraps a byte array as a map key whose equality and hash depend only on the array's contents,
 * never on the array's identity.
 */
package app.ads;

import java.util.Arrays;

public final class ByteKey {
    public final int version;
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        this.version = 1;
        // The array is stored by reference, so changing its bytes later also changes this key's
        // equality and hash.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteKey.class != obj.getClass()) {
            return false;
        }
        // The version field is not compared, so two keys with equal bytes are equal whatever their
        // versions.
        return Arrays.equals(this.bytes, ((ByteKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + 31;
    }
}
