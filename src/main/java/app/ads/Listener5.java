/*
 * A generic interface that declares no methods and does not use T.
 */
package app.ads;

public interface Listener5<T> {
}
