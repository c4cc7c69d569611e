package app.ads;

import app.util.ThreadUtils;
import java.security.GeneralSecurityException;

/**
 * Encrypts with the primary primitive of a primitive set and prepends the identifier of the
 * primary entry to the ciphertext.
 */
public final class PrefixedAead implements AeadEncrypter {
  public final TypeRegistry<AeadEncrypter> primitiveSet;

  public PrefixedAead(TypeRegistry<AeadEncrypter> primitiveSet) {
    this.primitiveSet = primitiveSet;
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    // Output is the primary entry's identifier bytes followed by that primary primitive's
    // ciphertext, always in that order.
    return ThreadUtils.concatenate(
        primitiveSet.latest.get(),
        ((AeadEncrypter) primitiveSet.latest.primitive).encrypt(plaintext, associatedData));
  }
}
