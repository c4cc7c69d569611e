package app.ads;

/**
 * A key message, the bound of PrimitiveKeyWrapper's private and public key types. No caller in
 * the tree builds one or reads a member of it.
 */
public class KeyProto {
}
