/*
 * Builder for SettingsMessage; both constructors start from its default instance and the Void
 * argument is ignored.
 */
package app.ads;

public final class MessageBuilderB extends AbstractBuilder<SettingsMessage, MessageBuilderB> implements ConfigSource {
    public MessageBuilderB() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public MessageBuilderB(Void accessor) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
