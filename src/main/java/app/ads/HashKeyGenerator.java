/*
 * Turns a space-separated key into a short byte key. Each word is hashed with ThreadUtils.hash and
 * packed as 4 bytes for one word, 2 bytes per word for two to four words, or 1 byte per word for
 * five or more. The packed bytes then go through a MessageDigest under lock, and at most the first
 * 4 digest bytes are returned.
 */
package app.ads;

import app.util.ThreadUtils;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class HashKeyGenerator extends ByteHasher {

    public MessageDigest digest;

    @Override
    public final byte[] toKeyBytes(String key) {
        byte[] keyBytes;
        // An empty key splits to one empty word and takes the single-word branch. Doubled spaces
        // produce empty words that are hashed like any other.
        String[] split = key.split(" ");
        int length = split.length;
        if (length == 1) {
            int hash = ThreadUtils.hash(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            // Little-endian order: a hash of 0x01020304 is stored as 04 03 02 01.
            allocate.putInt(hash);
            keyBytes = allocate.array();
        } else {
            if (length < 5) {
                keyBytes = new byte[length + length];
                for (int i = 0; i < split.length; i++) {
                    int hash2 = ThreadUtils.hash(split[i]);
                    // Folds the hash to 16 bits by XORing its low half with its high half.
                    // Example: 0x00010002 gives 0x0002 ^ 0x0001 = 0x0003, stored low byte first as
                    // 03 00.
                    short s = (short) ((65535 & hash2) ^ (hash2 >> 16));
                    byte b = (byte) s;
                    byte b2 = (byte) (s >> 8);
                    int i2 = i + i;
                    keyBytes[i2] = b;
                    keyBytes[i2 + 1] = b2;
                }
            } else {
                keyBytes = new byte[length];
                for (int i3 = 0; i3 < split.length; i3++) {
                    int hash3 = ThreadUtils.hash(split[i3]);
                    // XORs the hash's four bytes into one. Example: 0x01020304 gives 0x01 ^ 0x02 ^
                    // 0x03 ^ 0x04 = 0x04.
                    keyBytes[i3] = (byte) ((hash3 >> 24) ^ ((hash3 ^ ((hash3 >> 8) & 255)) ^ ((hash3 >> 16) & 255)));
                }
            }
        }
        this.digest = newDigest();
        synchronized (lock) {
            // When newDigest returns null, the result is an empty array instead of a hash.
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(keyBytes);
            byte[] digest = this.digest.digest();
            int length2 = digest.length;
            // A digest shorter than 4 bytes is copied whole.
            byte[] truncated = new byte[length2 > 4 ? 4 : length2];
            System.arraycopy(digest, 0, truncated, 0, truncated.length);
            return truncated;
        }
    }
}
