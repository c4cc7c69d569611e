/*
 * Runnable that reports event 1006 to the owner's listener hub, stamped with the event time of the
 * last period in the hub's period queue. At run time it reads the period list and builds an event
 * time for its last entry, or for null when the list is empty. It stores that time under 1006 in
 * the hub's event-time map, then queues the event on the listener queue and flushes it.
 */
package app.ads;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LastItemTask implements Runnable {
    public final ListenerBinding2 owner;
    public final int index;
    public final long timeoutMs;
    public final long startMs;

    public LastItemTask(ListenerBinding2 owner, int index, long timeoutMs, long startMs) {
        this.owner = owner;
        this.index = index;
        this.timeoutMs = timeoutMs;
        this.startMs = startMs;
    }

    @Override
    public final void run() {
        // The owner's callback must be a ListenerHub; any other type throws ClassCastException
        // here.
        ListenerHub listenerHub = (ListenerHub) this.owner.callback;
        PeriodQueueTracker tracker = listenerHub.periodQueue;
        // last entry of the period queue, or null when the queue is empty
        MediaPeriodKey lastPeriod;
        if (tracker.periods.isEmpty()) {
            lastPeriod = null;
        } else {
            ImmutableList<MediaPeriodKey> periods = tracker.periods;
            Object last;
            // The list branch indexes the last element directly. The iterator branch walks to the
            // end, which relies on the emptiness check above so that next is never called on an
            // empty iterator.
            if (periods instanceof List) {
                if (periods.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = periods.get(periods.size() - 1);
            } else {
                Iterator<MediaPeriodKey> iterator = periods.iterator();
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            lastPeriod = (MediaPeriodKey) last;
        }
        PlaybackEventTime eventTime = listenerHub.createEventTime(lastPeriod);
        QueuedEvent event = new QueuedEvent(eventTime);
        // Any earlier event time stored under 1006 is replaced by this one.
        listenerHub.eventTimes.put(1006, eventTime);
        ListenerQueue listeners = listenerHub.listeners;
        listeners.queueEvent(1006, event);
        listeners.flushEvents();
    }
}
