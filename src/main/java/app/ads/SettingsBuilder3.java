/*
 * Builder for ProtoOptions messages whose two constructors both start from the ProtoOptions
 * default instance; the marker argument is ignored.
 */
package app.ads;

public final class SettingsBuilder3 extends
    AbstractBuilder<
        ProtoOptions, SettingsBuilder3>
    implements ConfigSource {
  public SettingsBuilder3() {
    super(ProtoOptions.DEFAULT_INSTANCE);
  }

  public SettingsBuilder3(BuilderTag marker) {
    super(ProtoOptions.DEFAULT_INSTANCE);
  }
}
