package app.ads;

/**
 * What ClientBuilder and RequestBuilder2 make with no argument and hand to the component they
 * build. No caller in the tree calls a member of it.
 */
public final class DefaultClock {
}
