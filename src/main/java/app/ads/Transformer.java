/*
 * Defines a function from an input of type D to a result of type R.
 */
package app.ads;

public interface Transformer<D, R> {
    R apply(D input);
}
