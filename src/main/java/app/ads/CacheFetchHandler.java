/*
 * Handles a cache fetch for a SignalPair of pool key and request. Under the pool's lock it takes
 * an item from the entry for that key, resets the entry tracker's stats and, on a hit, reports a
 * cache-hit event built from a copy of the stats taken before the reset. It then prunes the pool.
 * After a hit with a known request, it starts a tracked removal call through the reporter's
 * connector and attaches two listeners. The returned future completes at once and does not wait
 * for that removal.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class CacheFetchHandler implements Filter {
    public final KeyResolver poolKeyResolver;
    public final AdLoader3 pool;

    public CacheFetchHandler(AdLoader3 cachePool, KeyResolver keyResolver) {
        pool = cachePool;
        poolKeyResolver = keyResolver;
    }

    @Override
    public final Deferred apply(Object s) {
        AdLoader3 pool = this.pool;
        KeyResolver poolKeyResolver = this.poolKeyResolver;
        SignalPair pair = (SignalPair) s;
        PoolKey key = pair.key;
        AdRequestParcel request = pair.request;
        CachedItem item;
        // A null key skips the pool entirely, and the result then completes with null instead of a
        // FetchResult.
        if (key != null) {
            AdPool adPool = (AdPool) pool.cache;
            // Holding the pool's monitor makes the take, the counter updates, the stats reset and
            // the prune one step for any other code that also synchronizes on this pool.
            synchronized (adPool) {
                PoolEntry entry = adPool.entries.get(key);
                if (entry != null) {
                    item = entry.take();
                    // The entry exists but had nothing to take; this is counted as an empty take,
                    // kept apart from the misses counted when no entry exists.
                    if (item == null) {
                        adPool.counters.emptyTakes++;
                    }
                    EntryTracker tracker = entry.tracker;
                    // The copy must be taken before the reset below, so that the event reports,
                    // for example, flagged=true and count=3, while the tracker itself goes back to
                    // false and 0.
                    EntryStats snapshot = tracker.stats.copy();
                    EntryStats stats = tracker.stats;
                    // The reset runs after every take attempt on an existing entry, whether that
                    // attempt hit or came back empty.
                    stats.flagged = false;
                    stats.count = 0;
                    if (item != null) {
                        // Report the pool statistics that were current when the cached item was taken.
                        CacheEventBuilder eventBuilder = CacheEvent.newBuilder();
                        CacheHitBuilder hitBuilder = CacheHit.newBuilder();
                        hitBuilder.markHit();
                        AbstractBuilder statsBuilder = (PoolStatsBuilder) PoolStatsMessage.DEFAULT_INSTANCE.createBuilder();
                        boolean flagged = snapshot.flagged;
                        // Whenever a builder is marked built, copyOnWrite runs and the flag is
                        // cleared before a field is written; the same guard repeats before each
                        // later write.
                        if (statsBuilder.isBuilt) {
                            statsBuilder.copyOnWrite();
                            statsBuilder.isBuilt = false;
                        }
                        PoolStatsMessage statsMessage = (PoolStatsMessage) statsBuilder.message;
                        // Bit 1 records that the flagged field is set, and bit 2 further down
                        // records that the count field is set.
                        statsMessage.bitField |= 1;
                        statsMessage.flagged = flagged;
                        int count = snapshot.count;
                        if (statsBuilder.isBuilt) {
                            statsBuilder.copyOnWrite();
                            statsBuilder.isBuilt = false;
                        }
                        PoolStatsMessage countMessage = (PoolStatsMessage) statsBuilder.message;
                        countMessage.bitField |= 2;
                        countMessage.count = count;
                        if (hitBuilder.isBuilt) {
                            hitBuilder.copyOnWrite();
                            hitBuilder.isBuilt = false;
                        }
                        CacheHit.setStats(hitBuilder.message, (PoolStatsMessage) statsBuilder.build());
                        eventBuilder.setHit(hitBuilder);
                        CacheEvent event = eventBuilder.build();
                        item.owner.get().eventListener.report(new CacheEventReport(event));
                    }
                    // Pruning happens on both hit and miss, while the pool lock is still held.
                    adPool.prune();
                } else {
                    adPool.counters.misses++;
                    adPool.prune();
                    item = null;
                }
            }
        } else {
            item = null;
        }
        Deferred result;
        if (key == null) {
            result = ThreadUtils.immediateFuture(null);
        } else {
            // A removal notice is sent only when an item was really taken and the request is
            // known.
            if (item != null && request != null) {
                CacheReporter reporter = poolKeyResolver.get();
                TaskTracker taskTracker = reporter.taskTracker;
                TaskStage stage = TaskStage.NOTIFY_CACHE_HIT;
                ServiceConnector connector = reporter.connector;
                Deferred removal;
                // Without a pool key the removal becomes a failed future with code 2, but it is
                // still tracked and gets both listeners, so they see the failure.
                if (StringUtil.isNullOrEmpty(request.poolKey)) {
                    RequestException error = new RequestException(2, "Pool key missing from removeUrl call.");
                    removal = new FailedFuture<>(error);
                } else {
                    Transform transform = Transform.INSTANCE;
                    removal = connector.call(request, new ConnectFunction(connector), new InvokeFunction(connector), transform);
                }
                TrackedFuture tracked = taskTracker.track(stage, removal).start();
                CacheHitCallback callback = new CacheHitCallback(reporter);
                Executor executor = reporter.executor;
                // The reporter's callback runs on the reporter's executor and the pool's listener
                // runs on the pool's executor, each one once the tracked removal finishes.
                tracked.addListener(new CallbackRunnable<>(tracked, callback), executor);
                ResultListener listener = pool.listener;
                Executor poolExecutor = pool.executor;
                tracked.addListener(new CallbackRunnable<>(tracked, listener), poolExecutor);
            }
            // On a miss the item is null, so callers get a FetchResult with a null item, not a
            // null result.
            result = ThreadUtils.immediateFuture(new FetchResult<>(key, request, item));
        }
        return result;
    }
}
