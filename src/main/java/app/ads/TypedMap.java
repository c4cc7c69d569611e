/*
 * Abstract multimap base that adds no members to AbstractMultimap.
 */
package app.ads;

public abstract class TypedMap<K, V> extends AbstractMultimap<K, V> {
}
