/*
 * Runnable that saves the current flag values at most once per configured interval. Under the
 * loader's lock it opens the metadata preferences if none are open yet. It then compares the
 * stored last-update time with the current time and either completes at once with null or collects
 * the flags, saves them and transforms the save result through a LastUpdateRecorder. In both cases
 * the resulting future gets a logging callback.
 */
package app.ads;

import org.json.JSONObject;
import ads.internal.AdServices;
import app.util.ThreadUtils;

public final class PersistFlagsTask
implements Runnable {
    public final ResponseQueue owner;

    public PersistFlagsTask(ResponseQueue responseQueue) {
        this.owner = responseQueue;
    }

    @Override
    public final void run() {
        ConfigLoader configLoader = (ConfigLoader) this.owner.configLoader;
        // The preferences are opened lazily, once, under the lock, so concurrent runs do not each
        // create them.
        synchronized (configLoader.lock) {
            if (configLoader.prefs == null) {
                configLoader.prefs = configLoader.context.getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        long lastUpdate = configLoader.prefs.getLong("js_last_update", 0L);
        Deferred future;
        // Example: with an interval of 3600000 ms and a last update 1000000 ms ago, the gap is
        // under the interval and nothing is saved. A missing key reads as 0, so a first run saves
        // unless the interval exceeds the current time.
        if (AdServices.INSTANCE.threadPool.currentTimeMillis() - lastUpdate < JsFlags.updateInterval.get().longValue()) {
            future = ThreadUtils.immediateFuture(null);
        } else {
            JSONObject object = ConfigLoader.collectFlags(configLoader.context);
            future = ThreadUtils.transform(configLoader.flagsStore.save(object), new LastUpdateRecorder(configLoader), TaskExecutors.directDispatcher);
        }
        ThreadUtils.addLoggingCallback(future, "persistFlags");
    }
}
