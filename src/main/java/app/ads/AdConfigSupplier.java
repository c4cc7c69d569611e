package app.ads;

/**
 * Returns a new AdConfig on each call; nothing is cached.
 */
public final class AdConfigSupplier
implements Supplier {
    @Override
    public final Object get() {
        return new AdConfig();
    }
}
