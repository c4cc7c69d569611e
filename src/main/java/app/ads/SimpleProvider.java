package app.ads;

public final class SimpleProvider implements Supplier {
    /**
     * The holder is ignored, and each get() returns a new Placeholder5.
     */
    public SimpleProvider(Holder holder) {
    }

    @Override // app.ads.Supplier
    public final Object get() {
        return new Placeholder5();
    }
}
