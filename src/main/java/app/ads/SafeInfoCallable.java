package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SafeInfoCallable implements Callable {
    public final SafeInfoHolder holder;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SafeInfoHolder holder = this.holder;
        SafeInfo info;
        if (!holder.metadataSource.isAvailable(holder.context)) {
            info = new SafeInfo(null, null, null, null, null);
        } else {
            String screenName = holder.metadataSource.getScreenName(holder.context);
            String screenNameOrEmpty = screenName == null ? "" : screenName;
            String instanceId = holder.metadataSource.getInstanceId(holder.context);
            String instanceIdOrEmpty = instanceId == null ? "" : instanceId;
            String appId = holder.metadataSource.getAppId(holder.context);
            String appIdOrEmpty = appId == null ? "" : appId;
            AppMetadataSource source = holder.metadataSource;
            Context context = holder.context;
            String appIdOrigin;
            if (!source.isAvailable(context)) {
                appIdOrigin = null;
            } else {
                // The origin is looked up once and cached on the source.
                synchronized (source.lock) {
                    appIdOrigin = source.cachedAppIdOrigin;
                    if (appIdOrigin == null) {
                        appIdOrigin = AppMetadataSource.canInvoke(context) ? source.invokeStringMethod("getAppIdOrigin", source.cachedAppIdOrigin, AppIdOriginReader::read) : "";
                        source.cachedAppIdOrigin = appIdOrigin;
                    }
                }
            }
            String appIdOriginOrEmpty = appIdOrigin == null ? "" : appIdOrigin;
            Long timeout;
            if ("TIME_OUT".equals(instanceIdOrEmpty)) {
                ConfigFlag<Long> flag = ConfigFlags.instanceIdTimeout;
                timeout = ConfigStore.instance.flags.get(flag);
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
