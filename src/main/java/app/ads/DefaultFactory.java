package app.ads;

public final class DefaultFactory implements Supplier {

    /**
     * Returns a new AdWebViewFactory on each call.
     */
    @Override
    public final Object get() {
        return new AdWebViewFactory();
    }
}
