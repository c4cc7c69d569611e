package app.ads;

import java.security.GeneralSecurityException;

import app.util.ThreadUtils;

public final class CompositeCipher implements ByteCipher {
    public final TypeRegistry<ByteCipher> registry;

    public CompositeCipher(TypeRegistry<ByteCipher> typeRegistry) {
        this.registry = typeRegistry;
    }

    @Override
    public final byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        return ThreadUtils.concat(this.registry.latest.get(), ((ByteCipher) this.registry.latest.primitive).encrypt(input, associatedData));
    }
}
