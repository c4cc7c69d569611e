/*
 * Builds SettingsMessage2 values, starting from its shared default instance.
 */
package app.ads;

/** Helper class for building {@link SettingsMessage2}. */
public final class RequestBuilder3 extends AbstractBuilder<SettingsMessage2, RequestBuilder3>
    implements ConfigSource {
  public RequestBuilder3() {
    super(SettingsMessage2.DEFAULT_INSTANCE);
  }

  /**
   * The Void tag only sets this constructor apart; both constructors start from the same default.
   */
  public RequestBuilder3(Void tag) {
    super(SettingsMessage2.DEFAULT_INSTANCE);
  }
}
