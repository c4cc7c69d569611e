/*
 * Builder whose schema starts from ConfigMessage2's default instance; the token argument is
 * ignored.
 */
package app.measurement;

public final class ConfigMessageBuilder extends BaseSchema implements OptionsProvider {

  public ConfigMessageBuilder(BuilderToken params) {
    super(ConfigMessage2.DEFAULT_INSTANCE);
  }
}
