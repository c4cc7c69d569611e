package app.ads;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

import javax.crypto.Cipher;

/**
 * Gets JCE engines by algorithm name (Tink's EngineFactory): CIPHER for Cipher, KEY_FACTORY for
 * KeyFactory, from the platform's providers.
 */
public final class EngineFactory<T> {
    public static final EngineFactory<Cipher> CIPHER = new EngineFactory<>(Cipher::getInstance);
    public static final EngineFactory<KeyFactory> KEY_FACTORY = new EngineFactory<>(KeyFactory::getInstance);

    /** Makes one engine of its kind for an algorithm. */
    public interface Getter<T> {
        T get(String algorithm) throws GeneralSecurityException;
    }

    public final Getter<T> getter;

    public EngineFactory(Getter<T> getter) {
        this.getter = getter;
    }

    public T getInstance(String algorithm) throws GeneralSecurityException {
        return this.getter.get(algorithm);
    }
}
