package app.ads;

/**
 * The secondary dispatcher {@link AdDispatcherModule} wraps in a {@link FutureAdapter} when the
 * remote dispatcher flag is on; it is only provided and handed on.
 */
public final class RemoteDispatcher {
}
