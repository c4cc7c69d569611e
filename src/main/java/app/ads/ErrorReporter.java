package app.ads;

import android.content.Context;

import ads.crash.CrashReporter;
import ads.debug.AdLog;

/**
 * Built for an RTB adapter load, it fails the load's future with the adapter's error; made by
 * create, it is the process-wide reporter of exceptions caught in the ads code.
 */
public final class ErrorReporter implements ErrorLogger {
    public static volatile ErrorReporter instance;

    public final FutureResult listener;
    public final AdapterWrapper2 request;
    public boolean done;
    public final Context context;
    public final AppSettings settings;

    public ErrorReporter(RtbAdapterLoader loader, AdapterWrapper2 request, FutureResult listener) {
        this.request = request;
        this.listener = listener;
        this.done = false;
        this.context = null;
        this.settings = null;
    }

    public ErrorReporter(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
        this.request = null;
        this.listener = null;
    }

    /** The reporter of the process: made on the first call, with the application context. */
    public static ErrorReporter create(Context context, AppSettings settings) {
        ErrorReporter reporter = instance;
        if (reporter == null) {
            synchronized (ErrorReporter.class) {
                reporter = instance;
                if (reporter == null) {
                    Context appContext = context.getApplicationContext();
                    reporter = new ErrorReporter(appContext != null ? appContext : context, settings);
                    instance = reporter;
                }
            }
        }
        return reporter;
    }

    /** Reports an exception caught in the ads code, with where it was caught. */
    public final void report(Throwable throwable, String where) {
        AdLog.warn("Exception caught in " + where);
        CrashReporter.report(this.context, throwable);
    }

    @Override
    public final void logError(Throwable throwable, String where) {
        report(throwable, where);
    }

    @Override
    public final void logErrorWithRate(Throwable throwable, String where, float rate) {
        if (Math.random() < rate) {
            report(throwable, where);
        }
    }

    public final void reportError(int errorCode) {
        // Once done is true, later errors are dropped without a report.
        if (done) {
            return;
        }
        done = true;
        String reason = RtbAdapterLoader.describeError(request.adapterId, errorCode);
        RequestHolder2 ap = new RequestHolder2(errorCode, reason, "undefined", null, null);
        deliverResult(ap);
    }

    public final void deliverResult(RequestHolder2 result) {
        int id2 = 1;
        // The failure uses stage 1, or stage 3 when the useAlternateErrorStage flag is on.
        if (true == (boolean) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.useAlternateErrorStage))
            id2 = 3;
        this.listener.set(new LoadFailure(id2, result));
    }

}
