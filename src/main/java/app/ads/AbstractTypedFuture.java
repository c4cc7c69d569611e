/*
 * Abstract subclass of TypedFuture that adds no members of its own.
 */
package app.ads;

public abstract class AbstractTypedFuture<V> extends TypedFuture<V> {}
