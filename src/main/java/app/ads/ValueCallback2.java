/*
 * Callback that accepts a single value of type T and returns nothing.
 */
package app.ads;

public interface ValueCallback2<T> {
    void accept(T t);
}
