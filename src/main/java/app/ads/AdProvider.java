/*
 * Provider that returns a new AdState on each call; the module argument is not kept.
 */
package app.ads;

public final class AdProvider implements Provider2 {
    public AdProvider(LoaderModule module) {
    }
    @Override
    public final Object provide() {
        return new AdState();
    }
}
