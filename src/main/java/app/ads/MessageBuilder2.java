/*
 * Builder for ConfigMessage that starts from its default instance; the Void constructor behaves
 * exactly like the no-argument one.
 */
package app.ads;

public final class MessageBuilder2 extends AbstractBuilder<ConfigMessage, MessageBuilder2>
        implements ConfigSource {
    /**
     * Stores value minus one in width and sets bit 0 of bitField0, copying the message first if a
     * build already handed it out; for example, setStatus(3) stores 2.
     */
    public final MessageBuilder2 setStatus(int value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage msg = this.message;
        msg.width = value - 1;
        msg.bitField0 = msg.bitField0 | 1;
        return this;
    }

    public MessageBuilder2() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public MessageBuilder2(Void marker) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
