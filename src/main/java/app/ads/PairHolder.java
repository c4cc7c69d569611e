/*
 * An empty final generic class with type parameters K and V and no members.
 */
package app.ads;

public final class PairHolder<K, V> {}
