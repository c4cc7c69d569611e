/*
 * Provider2 that returns a RequestResponse's response field.
 */
package app.ads;

public final class FieldProvider implements Provider2 {
    public final RequestResponse requestResponse;

    public FieldProvider(RequestResponse requestResponse) {
        this.requestResponse = requestResponse;
    }

    @Override
    public final Object provide() {
        // The field is read again on each call rather than captured at construction.
        return this.requestResponse.response;
    }
}
