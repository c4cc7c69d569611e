/*
 * Builder for SignalsSettings, seeded with its shared default instance.
 */
package app.ads;

public final class SignalsBuilder extends AbstractBuilder<SignalsSettings, SignalsBuilder> implements
    ConfigSource {
  public SignalsBuilder() {
    super(SignalsSettings.DEFAULT_INSTANCE);
  }
}
