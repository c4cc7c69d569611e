/*
 * Each provide() call creates a new DefaultHelper, and nothing is cached.
 */
package app.ads;

public final class DefaultProvider2 implements Provider2 {
    @Override // app.ads.Provider2
    public final Object provide() {
        return new DefaultHelper();
    }
}
