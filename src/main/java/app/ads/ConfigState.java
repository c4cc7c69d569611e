package app.ads;

/**
 * The state AtomicStateHolder starts its reference with. No caller in the tree reads a member of
 * it.
 */
public final class ConfigState {
}
