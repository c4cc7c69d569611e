/*
 * Capacity-sized map accumulator whose build method wraps the collected map in an
 * UnmodifiableMapProvider.
 */
package app.ads;

public final class SizedMapBuilder<K, V> extends SizedCacheBase<K, V, V> {
   public SizedMapBuilder(int capacity) {
      super(capacity);
   }

   public final UnmodifiableMapProvider<K, V> build() {
      return new UnmodifiableMapProvider<>(this.map);
   }
}
