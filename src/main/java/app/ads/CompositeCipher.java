/*
 * Encrypts with the registry's latest primitive and puts the value from the latest entry's get()
 * before the ciphertext.
 */
package app.ads;

import java.security.GeneralSecurityException;

import app.util.ThreadUtils;

public final class CompositeCipher implements AeadEncrypter {
    public final TypeRegistry<AeadEncrypter> registry;

    public CompositeCipher(TypeRegistry<AeadEncrypter> typeRegistry) {
        this.registry = typeRegistry;
    }

    @Override
    public final byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        // Any GeneralSecurityException from the primitive propagates unchanged.
        return ThreadUtils.concatenate(this.registry.latest.get(), ((AeadEncrypter) this.registry.latest.primitive).encrypt(input, associatedData));
    }
}
