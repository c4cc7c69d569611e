/*
 * Supplies a new AdConfig on every provide call.
 */
package app.ads;

public final class AdConfigSupplier
implements Provider2 {
    @Override
    public final Object provide() {
        return new AdConfig();
    }
}
