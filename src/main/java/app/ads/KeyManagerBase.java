package app.ads;

/**
 * The base of a key manager for one primitive class, built from the private key type it
 * serves (PrimitiveKeyWrapper). No caller in the tree reads a member of it.
 */
public class KeyManagerBase<P, K> {
    public final PrivateKeyType<K, ?> keyType;
    public final Class<P> primitiveClass;

    public KeyManagerBase(PrivateKeyType<K, ?> keyType, Class<P> primitiveClass) {
        this.keyType = keyType;
        this.primitiveClass = primitiveClass;
    }
}
