package app.ads;

/**
 * The request components that {@link HolderFactory} makes and {@link RewardedVideoLoader} is
 * given; no member of them is read.
 */
public final class RequestComponents {
}
