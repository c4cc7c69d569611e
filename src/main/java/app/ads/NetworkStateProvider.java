package app.ads;

/**
 * Gives the header value the ad's request carried (its type and value).
 */
public interface NetworkStateProvider {
    HeaderValue getHeaderValue();
}
