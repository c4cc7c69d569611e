/*
 * Key manager for a private key type. Only the private key type and the primitive class are passed
 * to KeyManagerBase.
 */
package app.ads;

public final class PrimitiveKeyWrapper<PrimitiveT, KeyProtoT extends KeyProto, PublicKeyProtoT extends KeyProto>
extends KeyManagerBase<PrimitiveT, KeyProtoT>
implements PrivateKeyHandler<PrimitiveT> {
    public PrimitiveKeyWrapper(PrivateKeyType<KeyProtoT, PublicKeyProtoT> privateKeyType, PublicKeyType<PublicKeyProtoT> publicKeyType, Class<PrimitiveT> primitiveClass) {
        super(privateKeyType, primitiveClass);
    }
}
