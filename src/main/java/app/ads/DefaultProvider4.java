package app.ads;

// Default provider returning a fresh SessionTokenBuilder each call.
public final class DefaultProvider4 implements Supplier {
    @Override
    public final Object get() {
        return new SessionTokenBuilder();
    }
}
