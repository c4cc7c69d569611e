/*
 * Builds a signal client request for the held ad loader task and returns its deferred result. It
 * puts together an ad bundle from the task's context and ad config, sets the query id, and starts
 * the client. It then limits the wait with a timeout in milliseconds taken from a flag. Finally it
 * maps the response through ResponseMapper and lets ExceptionHandler handle any Exception, both on
 * the task's executor.
 */
package app.ads;

import app.ads3.QueryInfo;
import app.ads3.AppInfo;
import app.util.ThreadUtils;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class SignalTask implements AsyncSupplier {
    public final AdLoaderTask holder;

    public SignalTask(AdLoaderTask adLoaderTask) {
        this.holder = adLoaderTask;
    }

    @Override
    public final Deferred get() {
        String str = this.holder.adUnitId;
        // When the flag is on, the query carries the literal "UNKNOWN" in place of the real ad
        // unit id.
        String str2 = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.unknownIdFlag).booleanValue() ? "UNKNOWN" : str;
        ClientBuilder builder = new ClientBuilder(((AppModule) this.holder.listener).appContext);
        AdBundleHolder adBundleHolder = new AdBundleHolder();
        adBundleHolder.context = this.holder.context;
        AdRequestParams adRequestParams = new AdRequestParams();
        adRequestParams.requestId = "";
        adRequestParams.config = this.holder.adConfig.settings;
        adRequestParams.size = new AdSizeParcel();
        adBundleHolder.adInfo = adRequestParams.build();
        builder.adConfig = new AdBundleSupplier(adBundleHolder);
        QueryInfo queryInfo = new QueryInfo();
        queryInfo.query = str2;
        builder.appInfo = new AppInfo(queryInfo);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        TypedFuture responseFuture = TypedFuture.of(builder.build().getClient());
        // The order matters. The timeout wraps the raw client future, the mapper runs only on a
        // response that arrives in time, and the outer catch covers Exception failures from every
        // earlier stage.
        return ThreadUtils.catching(ThreadUtils.transform((TypedFuture) ThreadUtils.withTimeout(responseFuture, ((Long) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.timeoutFlag)).longValue(), TimeUnit.MILLISECONDS, this.holder.scheduler), ResponseMapper.instance, this.holder.taskExecutor), Exception.class, ExceptionHandler.instance, this.holder.taskExecutor);
    }
}
