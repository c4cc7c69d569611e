/*
 * Builds and starts a new task on each provide call. The task wraps the platform CookieManager in
 * a CookieLoader, runs it with the poll task's executor and an error tag, and limits it to a
 * one-second timeout. Any Exception is mapped to a result.
 */
package app.ads;

import ads.internal.AdServices;
import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

import app.util.ThreadUtils;

public final class CookieSyncTask implements Provider2 {
    public final Provider2<ScheduledPollTask> scheduledPollTaskProvider;
    public final Provider2<Context> contextProvider;

    public CookieSyncTask(Provider2<ScheduledPollTask> scheduledPollTaskProvider, Provider2<Context> contextProvider) {
        this.scheduledPollTaskProvider = scheduledPollTaskProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        ScheduledPollTask task = (ScheduledPollTask) this.scheduledPollTaskProvider.provide();
        Context context = (Context) this.contextProvider.provide();

        CookieManager cookieManager = AdServices.INSTANCE.settings.getCookieManager(context);
        ErrorHolder errorHolder = ErrorHolder.WEBVIEW_COOKIE;
        CookieLoader loader = new CookieLoader(cookieManager);
        // The loader, the poll executor, the WEBVIEW_COOKIE tag and the poll task itself go into
        // one combined builder.
        TaskBuilder combined = ThreadUtils.combine(loader, task.pollExecutor, errorHolder, task);
        combined = combined.withTimeout(1L, TimeUnit.SECONDS);
        // The catching step covers Exception and its subclasses through ExceptionResultMapper, and
        // start() launches the chain before it is returned.
        return combined.catching(Exception.class, new ExceptionResultMapper(ErrorMapper.INSTANCE)).start();
    }
}
