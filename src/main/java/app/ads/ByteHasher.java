package app.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the key hashers (DigestHasher, HashKeyGenerator; RollingFingerprint.hasher): turns a key
 * string into bytes. Subclasses take {@link #lock} while they use the shared MD5 digest.
 */
public abstract class ByteHasher {
    public final Object lock = new Object();
    private MessageDigest digest;

    public abstract byte[] toKeyBytes(String key);

    /** The shared MD5 digest, made on first use; null where the platform has no MD5. */
    public final MessageDigest newDigest() {
        synchronized (lock) {
            if (digest == null) {
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            return digest;
        }
    }
}
