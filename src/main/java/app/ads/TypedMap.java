package app.ads;

public abstract class TypedMap<K, V> extends BaseMultimap<K, V> {
}
