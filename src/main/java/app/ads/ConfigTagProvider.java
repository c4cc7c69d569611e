/*
 * Each provide() builds a new DefaultHttpDataSource from the tag and the timeouts in the config's
 * settings.
 */
package app.ads;

public final class ConfigTagProvider implements Provider5 {
  @Override
  public DataSource2 provide() {
    final CacheListener config = this.config;
    final String tag = this.tag;
    final boolean enabled = this.enabled;

    // The listener is passed on only when enabled is true, but the timeouts are read from config
    // either way, so config must be non-null.
    CacheListener enabledConfig = true == enabled ? config : null;
    return new DefaultHttpDataSource(tag, enabledConfig, config.settings.connectTimeout,
            config.settings.readTimeout);
  }

  public ConfigTagProvider(CacheListener config, String tag, boolean enabled) {
    this.config = config;
    this.tag = tag;
    this.enabled = enabled;
  }

  public final String tag;
  public final boolean enabled;
  public final CacheListener config;
}
