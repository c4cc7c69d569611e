/*
 * Produces a value asynchronously: get returns a Deferred instead of the value itself.
 */
package app.ads;

public interface AsyncSupplier<V> {
    Deferred<V> get();
}
