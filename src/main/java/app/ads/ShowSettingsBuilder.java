/*
 * Builder starting from ShowSettings' shared default instance; the constructor ignores its
 * argument.
 */
package app.ads;

/** Builds ShowSettings messages. */
public final class ShowSettingsBuilder extends AbstractBuilder<ShowSettings, ShowSettingsBuilder> implements ConfigSource {
    public ShowSettingsBuilder(Object unused) {
        super(ShowSettings.DEFAULT_INSTANCE);
    }
}
