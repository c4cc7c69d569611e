/*
 * Schema wrapper bound to TwoSchema's default instance, whatever factory is passed in.
 */
package app.measurement;

public final class DefaultMessageTwo extends BaseSchema implements OptionsProvider {
   public DefaultMessageTwo(MessageFactory factory) {
      super(TwoSchema.DEFAULT_INSTANCE);
   }
}
