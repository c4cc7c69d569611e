/*
 * Schema wrapper bound to MatchConfig's shared default instance.
 */
package app.measurement;

public final class DefaultMessageOne extends BaseSchema implements OptionsProvider {
   public DefaultMessageOne() {
      super(MatchConfig.DEFAULT_INSTANCE);
   }
}
