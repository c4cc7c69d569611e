package app.ads;

/**
 * The private key type K, whose public key type is PK, that PrimitiveKeyWrapper hands to its
 * KeyManagerBase. No caller in the tree builds one or reads a member of it.
 */
public class PrivateKeyType<K, PK> {
}
