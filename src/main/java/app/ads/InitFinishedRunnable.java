/*
 * Marks initialization as finished. Under the state lock, when the flags allow, it reports a
 * one-time init_finished event together with the queued events. It then notifies the event
 * logger's listeners with EventLogger2::clear and sets the owner's flag.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class InitFinishedRunnable implements Runnable {
    public final ListenerOwner owner;

    @Override
    public final void run() {
        ListenerOwner owner = this.owner;
        ListenerState state = owner.state;
        // Locking on state makes checking and setting initFinished atomic against other threads
        // that use the same state.
        synchronized (state) {
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.initEnabled).booleanValue()
                    && !ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.initSent).booleanValue()
                    && !state.initFinished) {
                Map<String, String> params = state.createParams();
                ((HashMap<String, String>) params).put("action", "init_finished");
                state.pendingEvents.add(params);

                // Every pending event is reported, including the one just added; the list is not
                // emptied here.
                for (Map<String, String> event : state.pendingEvents) {
                    state.eventSink.report(event);
                }

                state.initFinished = true;
            }

        }

        // These run outside the lock on every call, even when no event was sent.
        owner.eventLogger.notifyListeners(EventLogger2::clear);
        owner.initFinished = true;
    }

    public InitFinishedRunnable(ListenerOwner owner) {
        this.owner = owner;
    }
}
