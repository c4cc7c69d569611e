/*
 * Provider that returns the constant string "interstitial" on every call.
 */
package app.ads;

public final class InterstitialTypeProvider implements Provider2 {
    @Override
    public final Object provide() {
        return "interstitial";
    }
}
