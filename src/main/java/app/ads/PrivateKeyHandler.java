package app.ads;

/**
 * A key manager of private keys for primitive P (PrimitiveKeyWrapper). No caller in the tree
 * calls a method of it.
 */
public interface PrivateKeyHandler<P> {
}
