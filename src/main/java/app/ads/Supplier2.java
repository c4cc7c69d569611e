/*
 * Generic supplier that takes no argument and returns one value of type T.
 */
package app.ads;

public interface Supplier2<T> {
    public T get();
}
