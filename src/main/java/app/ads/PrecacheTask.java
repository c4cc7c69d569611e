/*
 * Background task that precaches a URL and its alternates into a CacheEntry2 and then posts a
 * completion runnable to ActivityLauncher.handler. It adds itself to the signal store's
 * pendingTasks when constructed.
 */
package app.ads;

import ads.debug.ActivityLauncher;
import ads.debug.BackgroundTask;
import ads.internal.AdServices;

public final class PrecacheTask extends BackgroundTask {

    public final CacheEntry2 cache;
    public final AdContext videoView;
    public final String url;
    public final String[] urls;

    public PrecacheTask(AdContext videoView, CacheEntry2 cache, String url, String[] urls) {
        this.videoView = videoView;
        this.cache = cache;
        this.url = url;
        this.urls = urls;
        AdServices.INSTANCE.signalStore.pendingTasks.add(this);
    }

    /**
     * With precacheInBackground on, a PrecachedEntry is cached on the main-thread dispatcher. All
     * other cases use the default BackgroundTask scheduling.
     */
    @Override
    public Deferred<?> schedule() {
        Flag<Boolean> flag = AdFlags.precacheInBackground;
        boolean cachingEnabled = ServiceRegistry2.INSTANCE.tertiary.get(flag);
        if (cachingEnabled && cache instanceof PrecachedEntry) {
            return TaskExecutors.mainThreadDispatcher.submit(new CallableTask(this));
        }
        return super.schedule();
    }

    @Override
    public void doWork() {
        try {
            cache.precache(url, urls);
        } finally {
            // The completion runnable is posted even when precache throws, and the exception still
            // propagates to the caller.
            ActivityLauncher.handler.post(new PrecacheFinishedRunnable(this));
        }
    }
}
