package app.ads;

/**
 * The value ProviderWrapper hands on: it only fetches it from its provider, checks it is not null
 * and returns it. No caller in the tree implements it or calls a member of it.
 */
public interface Resource {
}
