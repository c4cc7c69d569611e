/*
 * Builder for ConfigMessage whose initial message is ConfigMessage's default instance.
 */
package app.ads;

public final class ConfigBuilder extends AbstractBuilder<ConfigMessage, ConfigBuilder> implements ConfigSource {
  public ConfigBuilder() {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
