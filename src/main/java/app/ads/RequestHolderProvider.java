package app.ads;

public final class RequestHolderProvider implements Provider2 {
    public final RequestHolder3 requestHolder;

    public RequestHolderProvider(RequestHolder3 requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final Object provide() {
        return this.requestHolder.getHeaderValue();
    }

    /**
     * Returns the same value as provide(), typed, so callers need no cast.
     */
    public final HeaderValue getInner() {
        return requestHolder.getHeaderValue();
    }
}
