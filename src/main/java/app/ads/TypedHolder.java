/*
 * Marker interface with a type parameter and no methods.
 */
package app.ads;

public interface TypedHolder<T>{
}
