/*
 * Builder for EventMessage that starts from its default instance.
 */
package app.ads;

public final class MessageBuilder6 extends AbstractBuilder<EventMessage, MessageBuilder6> implements ConfigSource {
    public MessageBuilder6() {
        super(EventMessage.defaultInstance);
    }
}
