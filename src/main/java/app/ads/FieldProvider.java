package app.ads;

public final class FieldProvider implements Supplier {
    public final RequestResponse requestResponse;

    public FieldProvider(RequestResponse requestResponse) {
        this.requestResponse = requestResponse;
    }

    @Override
    public final Object get() {
        return this.requestResponse.response;
    }
}
