package app.ads;

/**
 * The config ProviderFactory5 fetches and hands to the RtbLoadTask it builds. No caller in the
 * tree implements it or calls a member of it.
 */
public interface RtbLoadConfig {
}
