package app.ads;

/**
 * Supplies a new GlObject per call.
 */
public final class GlProvider implements Supplier {
    @Override
    public final Object get() {
        // Each call returns a fresh instance; nothing is cached or shared.
        return new GlObject();
    }
}
