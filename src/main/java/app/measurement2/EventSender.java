/*
 * Keeps one pending event, encoded as a URI string, in the config manager's deferred attribution
 * cache along with a millisecond timestamp. logEvent writes both values; hasLastSent and canSend
 * read only the timestamp.
 */
package app.measurement2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stores the last event as a URI together with its time and checks how old it is.
 */
public final class EventSender {
    public final AppMeasurement context;

    public EventSender(AppMeasurement appMeasurement) {
            this.context = appMeasurement;
    }

    public final boolean hasLastSent() {
        return context.getConfigManager().deferredAttributionCacheTimestamp.get() > 0L;
    }

    public final void logEvent(String origin, Bundle bundle) {
        context.getModuleRegistry().checkOnWorkerThread();
        // Returns without storing anything whenever isDataCollectionEnabled() reports true.
        if (context.isDataCollectionEnabled()) {
            return;
        }
        String builtUri = buildUriString(origin, bundle);
        // Value and timestamp are written together. An empty bundle yields null and leaves the
        // earlier entry in place.
        if (!TextUtils.isEmpty(builtUri)) {
            context.getConfigManager().deferredAttributionCache.setValue(builtUri);
              context.getConfigManager().deferredAttributionCacheTimestamp.set(context.clock.currentTimeMillis());
        }
    }

    private final String buildUriString(String origin, Bundle bundle) {
        if (bundle.isEmpty()) {
            return null;
        }
        // An empty origin becomes the path auto; for example, an empty origin with bundle {a=b}
        // builds auto?a=b.
        if (true == origin.isEmpty()) {
            origin = "auto";
        }
        Uri.Builder builder = new Uri.Builder();
        builder.path(origin);
        for (String str : bundle.keySet()) {
            builder.appendQueryParameter(str, bundle.getString(str));
        }
        return builder.build().toString();
    }

    public final boolean canSend() {
        if (!hasLastSent()) {
            return false;
        }
        // True only when the elapsed time strictly exceeds the minInterval flag: stored 1000, now
        // 5000 and flag 3000 give 4000 > 3000.
        return (context.clock.currentTimeMillis() - context.getConfigManager().deferredAttributionCacheTimestamp.get()) > context.configReader.getLongFlag((String) null, ConfigKeys.minInterval);
    }
}
