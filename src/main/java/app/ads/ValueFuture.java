package app.ads;

/** A Deferred of the ads code's own future classes, whose outcome can be read straight off it. */
public interface ValueFuture<V> extends Deferred<V> {
}
