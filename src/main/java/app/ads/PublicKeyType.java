package app.ads;

/**
 * The public key type PK that PrimitiveKeyWrapper is given beside its private key type. No
 * caller in the tree builds one or reads a member of it.
 */
public class PublicKeyType<PK> {
}
