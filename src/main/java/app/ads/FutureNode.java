package app.ads;

/**
 * The shared state of a future that waits on several inputs (Guava's AggregateFutureState): the
 * node FutureHelper's operations act on. The first commit reads no member of it.
 */
public abstract class FutureNode<V> {
}
