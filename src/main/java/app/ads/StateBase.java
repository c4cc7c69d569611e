package app.ads;

/**
 * The base of AtomicStateHolder. AtomicStateHolder uses and overrides no member of it, so it has
 * none (its own job is not told by the tree).
 */
public abstract class StateBase {
}
