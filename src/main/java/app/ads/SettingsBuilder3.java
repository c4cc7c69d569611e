package app.ads;

public final class SettingsBuilder3 extends
    ProtoBuilder<
        ProtoOptions, SettingsBuilder3>
    implements ConfigSource {
  public SettingsBuilder3() {
    super(ProtoOptions.DEFAULT_INSTANCE);
  }

  public SettingsBuilder3(OptionsMarker marker) {
    super(ProtoOptions.DEFAULT_INSTANCE);
  }
}
