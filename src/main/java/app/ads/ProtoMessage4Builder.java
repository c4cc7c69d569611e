package app.ads;

/**
 * Constructs a {@link ProtoMessage4}, starting from its default instance.
 */
public final class ProtoMessage4Builder extends AbstractBuilder<ProtoMessage4, ProtoMessage4Builder> implements ConfigSource {
    public ProtoMessage4Builder() {
        super(ProtoMessage4.DEFAULT_INSTANCE);
    }
}
