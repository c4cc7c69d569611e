/*
 * Builds a SafeInfo snapshot from the holder's analytics metadata source when called. If the
 * source is disabled for the context, every field is null. Otherwise it reads the screen name, app
 * instance id, app id and app id origin, turning nulls into empty strings. It attaches a timeout
 * flag value only when the instance id is TIME_OUT.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SafeInfoCallable implements Callable {
    public final SafeInfoHolder holder;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SafeInfoHolder holder = this.holder;
        SafeInfo info;
        if (!holder.metadataSource.isEnabled(holder.context)) {
            info = new SafeInfo(null, null, null, null, null);
        } else {
            String screenName = holder.metadataSource.getScreenName(holder.context);
            String screenNameOrEmpty = screenName == null ? "" : screenName;
            String instanceId = holder.metadataSource.getAppInstanceId(holder.context);
            String instanceIdOrEmpty = instanceId == null ? "" : instanceId;
            String appId = holder.metadataSource.getGmpAppId(holder.context);
            String appIdOrEmpty = appId == null ? "" : appId;
            AnalyticsBridge source = holder.metadataSource;
            Context context = holder.context;
            String appIdOrigin;
            // The enabled check is repeated for the origin; if it now fails, the origin ends up as
            // an empty string.
            if (!source.isEnabled(context)) {
                appIdOrigin = null;
            } else {
                // The origin is looked up once and cached on the source.
                synchronized (source.lock) {
                    appIdOrigin = source.appIdCache;
                    if (appIdOrigin == null) {
                        // Without the dynamite module an empty string is cached, so later calls
                        // skip the lookup. Otherwise callWithFallback gets the null cached value
                        // as its fallback, and a null result leaves the cache empty for a retry.
                        appIdOrigin = AnalyticsBridge.isDynamiteAvailable(context) ? source.callWithFallback("getAppIdOrigin", source.appIdCache, AppIdOriginReader::read) : "";
                        source.appIdCache = appIdOrigin;
                    }
                }
            }
            String appIdOriginOrEmpty = appIdOrigin == null ? "" : appIdOrigin;
            Long timeout;
            // Only the exact TIME_OUT id attaches the flag's timeout; any other id, including an
            // empty one, leaves timeout null.
            if ("TIME_OUT".equals(instanceIdOrEmpty)) {
                Flag<Long> flag = AdFlags.timeoutMillis;
                timeout = ServiceRegistry2.INSTANCE.tertiary.get(flag);
            } else {
                timeout = null;
            }
            info = new SafeInfo(screenNameOrEmpty, instanceIdOrEmpty, appIdOrEmpty, appIdOriginOrEmpty, timeout);
        }
        return info;
    }

    public SafeInfoCallable(SafeInfoHolder h) {
        this.holder = h;
    }
}
