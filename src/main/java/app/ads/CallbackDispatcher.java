package app.ads;

/**
 * The primary dispatcher {@link AdDispatcherModule} wraps in a {@link FutureAdapter} when the
 * remote dispatcher flag is off; it is only provided and handed on.
 */
public final class CallbackDispatcher {
}
