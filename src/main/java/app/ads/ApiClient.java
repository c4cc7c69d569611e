package app.ads;

/**
 * The remote ads API client that CacheManagerFactory hands to the ListenerOwner it builds. No
 * caller in the tree implements it or calls a member of it.
 */
public interface ApiClient {
}
