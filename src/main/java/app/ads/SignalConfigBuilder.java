/*
 * Builder starting from SignalConfig's shared default instance; the constructor ignores its
 * argument.
 */
package app.ads;

/** Builds SignalConfig messages. */
public final class SignalConfigBuilder extends AbstractBuilder<SignalConfig, SignalConfigBuilder> implements ConfigSource {
    public SignalConfigBuilder(Object unused) {
        super(SignalConfig.DEFAULT_INSTANCE);
    }
}
