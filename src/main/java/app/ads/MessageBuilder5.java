/*
 * Builder whose starting message is ResponseProto's default instance.
 */
package app.ads;

public final class MessageBuilder5 extends AbstractBuilder<ResponseProto, MessageBuilder5> implements ConfigSource {
    public MessageBuilder5() {
        super(ResponseProto.DEFAULT_INSTANCE);
    }
}
