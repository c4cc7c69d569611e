/*
 * Sends events as serialized ClearcutEvent messages through a shared ClearcutLogRequest. The
 * constructor schedules AdShieldInitTask on the context's executor. logEvent blocks on the static
 * initLatch, then needs enabled to be true and sharedLogger to be set. It fills a builder with the
 * package name, elapsed time, an optional event name and, for an exception, its stack trace and
 * class name. It then serializes the event and sends it through the logger's builder. Every
 * exception inside logEvent is swallowed, so the event is dropped quietly.
 */
package app.ads;

import android.os.ConditionVariable;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ClearcutReporter {

    /**
     * Static, so every reporter shares one logger. logEvent reads it once into a local before
     * sending, so that send uses a single reference even if another thread replaces the field.
     */
    public static volatile ClearcutLogRequest sharedLogger;
    /**
     * A boxed Boolean: while it is null, unboxing in logEvent throws NullPointerException, which
     * the outer catch swallows, so each event is dropped until the field is set.
     */
    public volatile Boolean enabled;
    public final ServiceContext executorHolder;
    /**
     * Static, so opening it once releases waiting calls from every reporter. A ConditionVariable
     * stays open after open(), so later block() calls return at once.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile Random random = null;

    public ClearcutReporter(ServiceContext context) {
        this.executorHolder = context;
        context.executor.execute(new AdShieldInitTask(this));
    }

    /**
     * Prefers ThreadLocalRandom and falls back to the shared lazily created Random if that call
     * throws a RuntimeException.
     */
    public static final int getRandomInt() {
        try {
            return ThreadLocalRandom.current().nextInt();
        } catch (RuntimeException unused) {
            return getRandom().nextInt();
        }
    }

    /**
     * Double-checked locking: the volatile field makes the Random built inside the lock visible to
     * threads that skip the lock.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (ClearcutReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    public final void logEvent(int eventCode, int qosTier, long elapsedTime, String eventName, Exception exception) {
        try {
            // Waits until initialization has finished.
            initLatch.block();
            if (this.enabled) {
                if (sharedLogger != null) {
                    ClearcutEventBuilder eventBuilder = (ClearcutEventBuilder) ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
                    String packageName = this.executorHolder.context.getPackageName();
                    // If the builder was already built, the message is copied before it is
                    // changed, so the built instance stays as it was. The same guard comes before
                    // each direct write to eventBuilder.message below.
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWrite();
                        eventBuilder.isBuilt = false;
                    }
                    ClearcutEvent.setPackageName(eventBuilder.message, packageName);
                    eventBuilder.setElapsedTime(elapsedTime);
                    if (eventName != null) {
                        eventBuilder.setEventName(eventName);
                    }
                    if (exception != null) {
                        StringWriter sw = new StringWriter();
                        exception.printStackTrace(new PrintWriter(sw));
                        String stackTrace = sw.toString();
                        if (eventBuilder.isBuilt) {
                            eventBuilder.copyOnWrite();
                            eventBuilder.isBuilt = false;
                        }
                        ClearcutEvent.setStackTrace(eventBuilder.message, stackTrace);
                        String errorClass = exception.getClass().getName();
                        if (eventBuilder.isBuilt) {
                            eventBuilder.copyOnWrite();
                            eventBuilder.isBuilt = false;
                        }
                        ClearcutEvent event = eventBuilder.message;
                        // Bit 8 marks exceptionClass as present. It is set by hand here because
                        // the field is written directly, not through a setter.
                        event.bitField |= 8;
                        event.exceptionClass = errorClass;
                    }
                    ClearcutLogRequest clearcutLogger = sharedLogger;
                    byte[] byteArray = eventBuilder.build().toByteArray();
                    // throw null raises NullPointerException. The outer catch absorbs it, so a
                    // logger cleared after the earlier null check only drops this event.
                    if (clearcutLogger == null) {
                        throw null;
                    }
                    // -1 maps to 0 and every other tier passes through unchanged. For example, -1
                    // gives setSampleRate(0) and 2 gives setSampleRate(2).
                    if (qosTier == -1) {
                        qosTier = 0;
                    }
                    try {
                        // The logger's own flag gates the send. A RemoteException is logged under
                        // the tag GASS, and any other failure falls to the outer catch without a
                        // log.
                        if (clearcutLogger.enabled) {
                            clearcutLogger.builder.setPayload(byteArray);
                            clearcutLogger.builder.setSampleRate(qosTier);
                            clearcutLogger.builder.setEventCode(eventCode);
                            clearcutLogger.builder.setExtras(null);
                            clearcutLogger.builder.send();
                        }
                    } catch (RemoteException e) {
                        Log.d("GASS", "Clearcut log failed", e);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
