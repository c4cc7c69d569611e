package app.ads;

public final class SimpleProvider implements Provider2 {
    /**
     * The holder is ignored, and each provide() returns a new Placeholder5.
     */
    public SimpleProvider(Holder holder) {
    }

    @Override // app.ads.Provider2
    public final Object provide() {
        return new Placeholder5();
    }
}
