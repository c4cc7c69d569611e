/*
 * Builder for AesGcmKeyProto; both constructors start from its default instance, and the Void one
 * ignores its argument.
 */
package app.ads;

public final class ProtoBuilder4 extends AbstractBuilder<AesGcmKeyProto, ProtoBuilder4> implements ConfigSource {
    public ProtoBuilder4() {
        super(AesGcmKeyProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder4(Void marker) {
        super(AesGcmKeyProto.DEFAULT_INSTANCE);
    }
}
