/*
 * Runnable that delivers one stored event to one listener. Any Throwable the listener throws is
 * caught rather than rethrown. It is recorded in the shared cache store's error log and then in
 * the ad log.
 */
package app.ads;

import ads.debug.AdLog;
import ads.internal.AdServices;

/** Notifies a listener of an event and reports any exception it throws. */
public final class EventNotifier implements Runnable {
  public final Listener emitter;
  public final Object event;

  public EventNotifier(Listener emitter, Object event) {
    this.emitter = emitter;
    this.event = event;
  }

  @Override
  public final void run() {
    Listener listener = emitter;
    Object obj = event;
    // Catching Throwable rather than Exception also stops Errors from the listener from reaching
    // the thread that runs this task.
    try {
      listener.onEvent(obj);
    } catch (Throwable th) {
      AdServices.INSTANCE.cacheStore.logError(th, "EventEmitter.notify");
      AdLog.errorWithThrowable("Event emitter exception.", th);
    }
  }
}
