/*
 * Builder for SettingsMessage3 that starts from the message's default instance.
 */
package app.ads;

public final class MessageBuilder extends AbstractBuilder<SettingsMessage3, MessageBuilder> implements ConfigSource {
    public MessageBuilder() {
        super(SettingsMessage3.DEFAULT_INSTANCE);
    }
}
