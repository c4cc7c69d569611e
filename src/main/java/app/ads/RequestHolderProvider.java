package app.ads;

public final class RequestHolderProvider implements Provider5 {
    public final RequestHolder3 requestHolder;

    public RequestHolderProvider(RequestHolder3 requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final Object get() {
        return this.requestHolder.getHeaderValue();
    }

    /**
     * Returns the same value as get(), typed, so callers need no cast.
     */
    public final HeaderValue getInner() {
        return requestHolder.getHeaderValue();
    }
}
