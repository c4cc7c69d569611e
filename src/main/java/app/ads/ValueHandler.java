/*
 * Handler that receives a value together with a SparseBooleanArrayWrapper.
 */
package app.ads;

public interface ValueHandler<T> {
    void handle(T obj, SparseBooleanArrayWrapper sparseBooleanArrayWrapper);
}
