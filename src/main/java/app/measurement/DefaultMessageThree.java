/*
 * Schema wrapper over EventConfig's default instance. Its getters cast the inherited message field
 * to EventConfig and read its event name and its sample rate.
 */
package app.measurement;

public final class DefaultMessageThree extends BaseSchema implements OptionsProvider {
   public DefaultMessageThree() {
      super(EventConfig.DEFAULT_INSTANCE);
   }

   public final String getEventName() {
      return ((EventConfig) this.message).eventName;
   }

   public final int getSampleRate() {
      return ((EventConfig) this.message).sampleRate;
   }
}
