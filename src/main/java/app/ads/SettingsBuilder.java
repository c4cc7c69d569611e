/*
 * Builder for ProtoMessage2 whose initial message is ProtoMessage2's default instance.
 */
package app.ads;

public final class SettingsBuilder extends AbstractBuilder<ProtoMessage2, SettingsBuilder> implements ConfigSource {
  public SettingsBuilder() {
    super(ProtoMessage2.DEFAULT_INSTANCE);
  }

  /**
   * Starts from the same default instance as the no-argument constructor.
   */
  public SettingsBuilder(BuilderTag marker) {
    super(ProtoMessage2.DEFAULT_INSTANCE);
  }
}
