/*
 * Builds an AeadPrefixedCipher from a ProtoMessage8: the inner message's textValue bytes make the
 * Aead, and its nested keyset is paired with it, with missing messages replaced by default
 * instances.
 */
package app.ads;

public final class ProtoConverter extends PrimitiveFactory {

    @Override
    public final Object getPrimitive(Object obj) {
        ProtoMessage8 publicKey = (ProtoMessage8) obj;
        ProtoMessage9 params = publicKey.innerMessage;
        if (params == null) {
            params = ProtoMessage9.DEFAULT_INSTANCE;
        }
        Aead build = CryptoUtils.fromBytes(params.textValue).build();
        // innerMessage is read again with the same default fallback before its keyset is taken.
        params = publicKey.innerMessage;
        if (params == null) {
            params = ProtoMessage9.DEFAULT_INSTANCE;
        }
        KeysetWrapper keyset = params.nestedMessage;
        if (keyset == null) {
            keyset = KeysetWrapper.DEFAULT_INSTANCE;
        }
        return new AeadPrefixedCipher(keyset, build);
    }
    
    public ProtoConverter(Class cls) {
        super(cls);
    }
}
