/*
 * Queue of filter states that expire once they are as old as a time window, with counters for
 * polls, served entries and expired entries. Each read first flushes expired entries from the
 * head.
 */
package app.ads;

import ads.internal.AdServices;

import java.util.LinkedList;

public final class RateLimitedQueue {
    public final int maxCount;
    public final int windowMillis;
    public final LinkedList<FilterState<?, ?>> pending;
    public final QueueStats stats;

    public RateLimitedQueue(int n, int n2) {
        this.pending = new LinkedList<>();
        this.maxCount = n;
        this.windowMillis = n2;
        this.stats = new QueueStats();
    }

    public final int size() {
        this.flush();
        return this.pending.size();
    }

    public final FilterState<?, ?> poll() {
        QueueStats stats = this.stats;
        // The poll time and count are recorded before flushing, so a poll on an empty queue still
        // counts.
        stats.lastPollMillis = AdServices.INSTANCE.threadPool.currentTimeMillis();
        ++stats.polls;
        this.flush();
        if (this.pending.isEmpty()) {
            return null;
        }
        FilterState<?, ?> state = this.pending.remove();
        // served is counted only when a non-null state is removed.
        if (state != null) {
            QueueStats served = this.stats;
            ++served.served;
            served.counters.limited = true;
        }
        return state;
    }

    // drops entries older than the window
    public final void flush() {
        while (!this.pending.isEmpty()) {
            FilterState<?, ?> first = this.pending.getFirst();
            // Flushing stops at the first entry younger than the window. With a 1000 ms window, an
            // entry aged 999 ms stops the loop, while one aged 1000 ms is dropped.
            if (AdServices.INSTANCE.threadPool.currentTimeMillis() - first.timestamp < this.windowMillis) {
                break;
            }
            QueueStats stats = this.stats;
            ++stats.expired;
            ++stats.counters.total;
            this.pending.remove();
        }
    }
}
