/*
 * Calls methods on a wrapped object through reflection, looking them up by name on its runtime
 * class, and records timings or errors with the metrics logger. Every instance method is
 * synchronized, so calls on one delegate never overlap on the target. Failures become a
 * DelegateException with a distinct code per operation, except in fetchBytes, which logs the error
 * and returns null. toBase64 separately wraps raw bytes in a ClientEvent and encodes it.
 */
package app.ads;

import android.util.Base64;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectiveDelegate {

    public final DelegateHooks hooks;
    public final ClearcutEventLogger metrics;
    public final ErrorReporter errors;
    public final Object target;

    public ReflectiveDelegate(Object target, DelegateHooks hooks, ErrorReporter errors, ClearcutEventLogger metrics) {
        this.target = target;
        this.hooks = hooks;
        this.errors = errors;
        this.metrics = metrics;
    }

    public final synchronized byte[] fetchBytes(Map<String, String> requestOptions, Map<String, Object> headers) {
        // The start time feeds the duration that is logged with the error.
        long startTimeMs = System.currentTimeMillis();
        try {
            // getDeclaredMethod only sees methods declared on the target's own class, not
            // inherited ones.
            Method getPoolSize = target.getClass().getDeclaredMethod(
                    "", Map.class, Map.class);
            // The first map is always passed to the target as null.
            return (byte[]) getPoolSize.invoke(target, null, headers);
        } catch (Exception e) {
            metrics.logError(2007, System.currentTimeMillis() - startTimeMs, e);
        }

        return (byte[]) null;
    }

    public final synchronized void dispatchTouch(String request, MotionEvent url) throws DelegateException {
        try {
            long startTimeMs = System.currentTimeMillis();
            Map<String, Object> args = new HashMap<>();
            args.put("", new Throwable());
            args.put("", null);
            args.put("", url);
            Method getPoolSize = target.getClass().getDeclaredMethod("", Map.class);
            getPoolSize.invoke(target, args);
            // The duration is logged only on success; a failure skips it and throws.
            metrics.logEventWithDuration(3003, System.currentTimeMillis() - startTimeMs);
        } catch (Exception e) {
            throw new DelegateException(2005, e);
        }
    }

    public final synchronized void closeTarget() throws DelegateException {
        try {
            long startTimeMs = System.currentTimeMillis();
            Method reset = target.getClass().getDeclaredMethod("close");
            reset.invoke(target);
            metrics.logEventWithDuration(3001, System.currentTimeMillis() - startTimeMs);
        } catch (Exception e) {
            throw new DelegateException(2003, e);
        }
    }

    public final synchronized int getVersion() throws DelegateException {
        try {
            Method getVersion =target.getClass().getDeclaredMethod("");
            // The cast unboxes an Integer result. A null or non-Integer return throws, is caught
            // below and is rethrown with code 2006.
            return (int) getVersion.invoke(target);
        } catch (Exception e) {
            throw new DelegateException(2006, e);
        }
    }

    public final synchronized boolean isInitialized() throws DelegateException {
        try {
            Method isInitialized = target.getClass().getDeclaredMethod("init");
            return (boolean) isInitialized.invoke(target);
        } catch (Exception e) {
            throw new DelegateException(2001, e);
        }
    }

    public static String toBase64(byte[] bytes) {
        // Null input gives null output rather than an encoded empty event.
        if (bytes == null) {
            return null;
        } else {
            ClientEventBuilder eventBuilder = ClientEvent.newBuilder();

            eventBuilder.setPriority(5);
            // The whole array, from offset 0 to its length, is added as one entry.
            eventBuilder.addEntry(ByteString.copyFrom(bytes, 0, bytes.length));
            return Base64.encodeToString(eventBuilder.build().toByteArray(), 11);
        }
    }
}
