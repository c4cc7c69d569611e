/*
 * Builder for SettingsMessage4 values, starting from SettingsMessage4.DEFAULT_INSTANCE.
 */
package app.ads;

public final class Options extends AbstractBuilder<SettingsMessage4, Options> implements ConfigSource {
  public Options() {
    super(SettingsMessage4.DEFAULT_INSTANCE);
  }
}
