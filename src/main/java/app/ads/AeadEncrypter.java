package app.ads;

import java.security.GeneralSecurityException;

/** Encrypts data together with associated data. */
public interface AeadEncrypter {
  /**
   * Encrypts {@code plaintext} with {@code associatedData}.
   *
   * @return resulting ciphertext
   */
  byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException;
}
