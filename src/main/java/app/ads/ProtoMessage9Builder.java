package app.ads;

/**
 * Constructs a {@link ProtoMessage9}, starting from its default instance.
 */
public final class ProtoMessage9Builder extends AbstractBuilder<ProtoMessage9, ProtoMessage9Builder> implements ConfigSource {
    public ProtoMessage9Builder() {
        super(ProtoMessage9.DEFAULT_INSTANCE);
    }
}
