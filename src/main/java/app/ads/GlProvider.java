/*
 * Supplies a new GlObject on each provide call.
 */
package app.ads;

public final class GlProvider implements Provider2 {
    @Override
    public final Object provide() {
        return new GlObject();
    }
}
