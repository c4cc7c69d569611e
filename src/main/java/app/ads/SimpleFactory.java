package app.ads;

public final class SimpleFactory implements Supplier {
    @Override
    public final Object get() {
        // Returns a new ResetHandler on every call; nothing is cached.
        return new ResetHandler();
    }
}
