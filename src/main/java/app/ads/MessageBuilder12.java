/*
 * Builder for ProtoMessage13 that starts from its shared default instance; the Void argument is
 * ignored.
 */
package app.ads;

public final class MessageBuilder12 extends AbstractBuilder<ProtoMessage13, MessageBuilder12> implements ConfigSource {
    public MessageBuilder12(Void b) {
        super(ProtoMessage13.DEFAULT_INSTANCE);
    }

    public MessageBuilder12() {
        super(ProtoMessage13.DEFAULT_INSTANCE);
    }
}
