/*
 * Runs a precache fetch: call reads the owner's cache, url and urls at call time and passes the
 * task itself along.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final PrecacheTask owner;

    @Override
    public final Object call() {
        PrecacheTask precacheTask = this.owner;
        return precacheTask.cache.fetch(precacheTask.url, precacheTask.urls, precacheTask);
    }

    public CallableTask(PrecacheTask precacheTask) {
        this.owner = precacheTask;
    }
}
