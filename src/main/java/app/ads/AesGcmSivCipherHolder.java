/*
 * Gives each thread its own AES-GCM-SIV Cipher, because a Cipher object holds state and must not
 * be shared.
 */
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmSivCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so an unavailable algorithm becomes an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
