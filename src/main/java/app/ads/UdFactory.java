package app.ads;

/**
 * Returns a new AdRequestParams on every call, never a shared instance.
 */
public final class UdFactory implements Supplier {
    @Override
    public Object get() {
        return new AdRequestParams();
    }
}
