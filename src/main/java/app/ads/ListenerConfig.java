package app.ads;

/**
 * The listener that AdditionalSetProvider wraps, with the default dispatcher, in a FutureAdapter
 * (ListenerUtil.wrapListener). No caller in the tree implements it or calls a member of it.
 */
public interface ListenerConfig {
}
