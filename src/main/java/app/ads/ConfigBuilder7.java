/*
 * Builder for PayloadMessage, seeded with its default instance.
 */
package app.ads;

public final class ConfigBuilder7 extends AbstractBuilder<PayloadMessage, ConfigBuilder7> implements ConfigSource {

  public ConfigBuilder7() {
    super(PayloadMessage.DEFAULT_INSTANCE);
  }
}
