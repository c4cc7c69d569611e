package api.internal;

import app.api.ApiRequest;

/** A call for the client of a request, made while the manager's sign-in generation was the given one. */
public final class CallRequest {
    public final ApiCall callback;
    public final int generation;
    public final ApiRequest<?> request;

    public CallRequest(ApiCall callback, int generation, ApiRequest<?> request) {
        this.callback = callback;
        this.generation = generation;
        this.request = request;
    }
}
