/*
 * Creates a KeyPairGenerator for the named algorithm, from the given security Provider or from the
 * default provider lookup when it is null; an unknown algorithm raises NoSuchAlgorithmException.
 */
package app.ads;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements CipherFactory {
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return (provider == null) ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}
