/*
 * Holds an AdMetadata and an AdRemoteListener in final fields set once at construction.
 */
package app.ads;

public final class RequestResponse {
    public final AdMetadata request;
    public final AdRemoteListener response;
    public RequestResponse(AdMetadata request, AdRemoteListener response) {
        this.request = request;
        this.response = response;
    }
}
