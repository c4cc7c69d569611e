/*
 * Provides a new TaskLabel of ErrorHolder.SIGNALS and RENDERER on each call.
 */
package app.ads;

public final class SignalsProviderFactory2 implements Provider2 {
    @Override
    public final Object provide() {
        return new TaskLabel(ErrorHolder.SIGNALS, ErrorHolder.RENDERER);
    }
}
