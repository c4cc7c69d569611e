package app.ads;

/** Builder of ProtoMessage6; it starts from ProtoMessage6's default instance. */
public final class MessageBuilder7 extends AbstractBuilder<ProtoMessage6, MessageBuilder7> implements ConfigSource {
    public MessageBuilder7() {
        super(ProtoMessage6.DEFAULT_INSTANCE);
    }
}
