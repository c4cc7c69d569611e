package app.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Encrypts with an {@code Aead} built from a key set and prefixes the ciphertext with that key
 * set, serialized and encrypted by a second {@code Aead}.
 */
public final class AeadPrefixedCipher implements Aead {
  public static final byte[] EMPTY_BYTES = new byte[0];

  public final KeysetWrapper keysetHandle;
  public final Aead keyEncrypter;

  public AeadPrefixedCipher(KeysetWrapper wrapper, Aead keyEncrypter) {
    this.keysetHandle = wrapper;
    this.keyEncrypter = keyEncrypter;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    // Serialize the key set, encrypt it and build the Aead from it
    byte[] plaintextSerialized = PrimitiveFactory2.forKeyset(keysetHandle).serialize();
    byte[] encryptedKeyset = this.keyEncrypter.encrypt(plaintextSerialized, EMPTY_BYTES);
    Aead encrypter =
        PrimitiveFactory2.createPrimitive(
            keysetHandle.keyset, ByteString.copyFrom(plaintextSerialized), Aead.class);

    // Create envelope ciphertext as [size_of_encrypted_keyset][encrypted_keyset][ciphertext]
    byte[] ciphertextBytes = encrypter.encrypt(plaintext, associatedData);
    ByteBuffer ciphertext =
        ByteBuffer.allocate(4 + encryptedKeyset.length + ciphertextBytes.length);
    ciphertext.putInt(encryptedKeyset.length).put(encryptedKeyset).put(ciphertextBytes);
    return ciphertext.array();
  }
}
