package app.options;

/**
 * The search-ads part of an ad request. No request of this build carries one:
 * {@link app.ads.RequestInfo} always holds null here, and nothing reads a member of it.
 */
public final class AdSizeOption {
}
