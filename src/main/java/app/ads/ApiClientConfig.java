package app.ads;

/**
 * The client config that {@link ConfigHolder9} holds.
 */
public final class ApiClientConfig {
}
