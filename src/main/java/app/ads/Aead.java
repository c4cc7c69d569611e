package app.ads;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data: the data is bound to, not hidden in, the result. */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
