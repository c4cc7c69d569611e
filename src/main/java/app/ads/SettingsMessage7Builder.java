/*
 * Builder whose messages start from SettingsMessage7's shared default instance; its constructor
 * ignores the argument.
 */
package app.ads;

/** Builds SettingsMessage7 messages. */
public final class SettingsMessage7Builder extends AbstractBuilder<SettingsMessage7, SettingsMessage7Builder> implements ConfigSource {
    public SettingsMessage7Builder(Object unused) {
        super(SettingsMessage7.DEFAULT_INSTANCE);
    }
}
