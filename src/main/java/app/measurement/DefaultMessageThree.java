package app.measurement;

public final class DefaultMessageThree extends BaseSchema implements OptionsProvider {
   public DefaultMessageThree() {
      super(ConfigItem.DEFAULT_INSTANCE);
   }
}
