package app.ads;

public final class ProtoBuilder4 extends Builder<AesGcmKeyProto, ProtoBuilder4> implements ConfigSource {
    public ProtoBuilder4() {
        super(AesGcmKeyProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder4(KeyProtoMarker marker) {
        super(AesGcmKeyProto.DEFAULT_INSTANCE);
    }
}
