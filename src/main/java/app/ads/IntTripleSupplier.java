/*
 * Supplies a new IntTriple with fixed values on each provide call.
 */
package app.ads;

public final class IntTripleSupplier
implements Provider2 {
    @Override
    public final Object provide() {
        return new IntTriple(17, 18, 1006);
    }
}
