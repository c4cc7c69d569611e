/*
 * Builder for MessageType2 that starts from MessageType2's default instance, whichever constructor
 * is used.
 */
package app.ads;

public final class MessageBuilder11 extends AbstractBuilder<MessageType2, MessageBuilder11> implements ConfigSource {
    public MessageBuilder11() {
        super(MessageType2.DEFAULT_INSTANCE);
    }

    public MessageBuilder11(ExtraHolder extraHolder) {
        super(MessageType2.DEFAULT_INSTANCE);
    }
}
