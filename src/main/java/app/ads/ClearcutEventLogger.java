/*
 * Builds LogEvent protos and chains their upload onto a client task that create starts. create
 * runs GlasInitTask or EmptyClientTask on the executor, and either one completes the
 * TaskCompletionSource whose task the logger keeps. Each public log method funnels into logEvent.
 * logEvent fills a builder and passes it to LogUploadTask through continueWith, so no upload runs
 * before the client task finishes. When disabled, no event is built at all.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class ClearcutEventLogger {

    public final Context context;
    public final Executor executor;
    public final Task<ClearcutLogRequest> task;
    public final boolean enabled;
    /**
     * Shared by every logger in the process; logEvent writes sessionCount - 1 as the sequence
     * number, so the initial 1 gives 0.
     */
    public static volatile int sessionCount = 1;

    /**
     * The client task runs on the same executor that later runs the uploads, so on a serial
     * executor it runs ahead of them.
     */
    public static ClearcutEventLogger create(Context context, Executor executor, boolean enabled) {
        TaskCompletionSource<ClearcutLogRequest> tcs = new TaskCompletionSource<>();
        executor.execute(enabled ? new GlasInitTask(context, tcs) : new EmptyClientTask(tcs));
        return new ClearcutEventLogger(context, executor, tcs.task, enabled);
    }

    public ClearcutEventLogger(Context context, Executor executor, Task<ClearcutLogRequest> task, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.enabled = enabled;
    }

    public final Task<Boolean> logError(int eventCode, long durationMillis, Exception exception) {
        return logEvent(eventCode, durationMillis, exception, null, null, null);
    }

    public final Task logEventWithName(int eventCode, long durationMillis, String eventName) {
        return logEvent(eventCode, durationMillis, null, eventName, null, null);
    }

    public final Task<Boolean> logEventWithDuration(int eventCode, long durationMillis) {
        return logEvent(eventCode, durationMillis, null, null, null, null);
    }

    public final Task<Boolean> logStringEvent(int eventCode, String value) {
        return logEvent(eventCode, 0L, null, null, null, value);
    }

    /**
     * Null exception, eventName or value leaves the matching field unset; durationMillis and the
     * sequence number are always written.
     */
    public final Task<Boolean> logEvent(int eventCode, long durationMillis, Exception exception, String eventName, Map<String, String> params, String value) {
        if (!enabled) {
            // Logging is off: the result only reports whether the client task succeeded.
            return task.continueWith(executor, Task::isSuccessful);
        }

        LogEventBuilder builder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
        String name = context.getPackageName();

        // Before each write the builder detaches from any message it has already built, so that
        // built instance is not changed; the same guard repeats before every later write.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        LogEvent.setPackageName(builder.message, name);
        builder.setDurationMillis(durationMillis);

        // Reads the volatile once, so both writes below see one value: with sessionCount 1 the
        // event gets sequenceNumber 0.
        int i = sessionCount;

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        LogEvent pevent = builder.message;
        // The presence bit is set together with the field it accompanies, as 8 is for
        // exceptionClassName and 0x400 is for eventName below.
        pevent.presenceBits |= 0x800;
        pevent.sequenceNumber = i - 1;

        if (exception != null) {

            String callstack = Log.getStackTraceString(exception);

            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            LogEvent.setStackTrace(builder.message, callstack);

            String errCode = exception.getClass().getName();

            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            LogEvent taskError = builder.message;

            // Acts as a null check on the class name before it is stored.
            errCode.getClass();
            taskError.presenceBits |= 8;
            taskError.exceptionClassName = errCode;

        }
        if (value != null) {
            builder.setValue(value);
        }
        if (eventName != null) {

            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            LogEvent latencyEvent = builder.message;
            latencyEvent.presenceBits |= 0x400;
            latencyEvent.eventName = eventName;

        }

        // continueWith runs the upload on the executor only once the client task completes, and
        // the returned task carries its result.
        LogUploadTask uploadTask = new LogUploadTask(builder, eventCode);
        return task.continueWith(executor, uploadTask);
    }

}
