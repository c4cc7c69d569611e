package app.ads;

/**
 * Constructs a {@link ProtoMessage7}, starting from its default instance.
 */
public final class ProtoMessage7Builder extends AbstractBuilder<ProtoMessage7, ProtoMessage7Builder> implements ConfigSource {
    public ProtoMessage7Builder() {
        super(ProtoMessage7.DEFAULT_INSTANCE);
    }
}
