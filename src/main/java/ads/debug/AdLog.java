/*
 * Logs under the tag "Ads" at Android log priorities, gating each call on isLoggable; verbose
 * output also needs LogFlags.VERBOSE_ENABLED. Messages longer than 4000 characters are cut into
 * pieces by the shared splitter. The first piece is logged as "Ads" and every later one as
 * "Ads-cont", so a reader can join them. The variants that take a Throwable log in one call
 * without splitting. warnWithCaller adds a caller line number before delegating to the warn
 * methods.
 */
package ads.debug;

import android.util.Log;

import app.ads.LogFlags;
import app.ads.SplittingFactory;
import app.ads.TextSplitter;

public final class AdLog {
    public static final TextSplitter splitter = new TextSplitter(new SplittingFactory());

    /**
     * Priorities 5 and up (Log.WARN and Log.ERROR) are always loggable. Lower ones, such as 3 for
     * debug, depend on the system's loggable setting for the "Ads" tag.
     */
    public static boolean isLoggable(int priority) {
        boolean bl = false;
        if (priority >= 5) {
            bl = true;
        } else {
            bl = Log.isLoggable("Ads", priority);
        }
        return bl;
    }

    public static void verbose(String str) {
        boolean isVerbose = isVerboseEnabled();

        String tag = "Ads";
        if (isVerbose) {
            // Example: a 9000-character message goes through the splitter; its first piece is
            // tagged "Ads" and the rest "Ads-cont". A null or short message is logged whole.
            if (str != null && str.length() > 4000) {
                boolean firstChunk = true;

                String continuationTag = "Ads-cont";

                Iterable<String> items = splitter.split(str);

                for (String item : items) {
                    if (firstChunk) {
                        firstChunk = false;
                        Log.v(tag, item);
                    } else {
                        firstChunk = false;
                        Log.v(continuationTag, item);
                    }
                }
            } else {
                Log.v(tag, str);
            }

        }

    }

    /**
     * Both the system log level for priority 2 (verbose) and the dynamic verbose flag must be on.
     */
    public static boolean isVerboseEnabled() {
        return isLoggable(2) && LogFlags.VERBOSE_ENABLED.getValue().booleanValue();
    }

    public static void verboseWithThrowable(String message, Throwable t) {
        boolean isVerbose = isVerboseEnabled();

        String tag = "Ads";
        if (isVerbose) {
            Log.v(tag, message, t);
        }
    }

    public static void errorWithThrowable(String string, Throwable th) {
        boolean isLoggable = isLoggable(6);
        if (isLoggable) {
            Log.e("Ads", string, th);
        }
    }

    public static void debug(String str, Throwable th) {
        boolean isDebugEnabled = isLoggable(3);
        String tag = "Ads";

        if (isDebugEnabled) {
            Log.d(tag, str, th);
        }

    }

    public static void info(String msg) {
        String tag = "Ads";

        boolean isInfo = isLoggable(4);

        if (isInfo) {
            if (msg != null && msg.length() > 4000) {
                boolean firstChunk = true;
                Iterable<String> items = splitter.split(msg);

                for (String item : items) {
                    String logTag = firstChunk ? "Ads" : "Ads-cont";
                    firstChunk = false;
                    Log.i(logTag, item);
                }
            } else {
                Log.i("Ads", msg);
            }

        }
    }

    public static void error(String msg) {
        boolean isError = isLoggable(6);
        String currentTag = "Ads";
        if (isError) {
            if (msg != null && msg.length() > 4000) {
                boolean isFirstChunk = true;
                for (String chunk : splitter.split(msg)) {
                    // Evaluates to 1 only for the first chunk, which selects the "Ads" tag; every
                    // later chunk uses "Ads-cont".
                    int chunkLogState = isFirstChunk ? isFirstChunk ? 1 : 0 : 0;
                    isFirstChunk = false;
                    String tag = chunkLogState != 0 ? currentTag : "Ads-cont";
                    Log.e(tag, chunk);
                }
            } else {
                Log.e("Ads", msg);
            }

        }
    }

    public static void warnWithThrowable(String message, Throwable throwable) {
        boolean isWarnLoggable = isLoggable(5);
        String tag = "Ads";
        if (isWarnLoggable) {
            Log.w(tag, message, throwable);
        }
    }

    public static void warn(String str) {
        boolean isWarn = isLoggable(5);

        if (isWarn) {
            if (str != null && str.length() > 4000) {
                boolean firstLog = true;
                Iterable<String> splitList = splitter.split(str);
                for (String splitStr : splitList) {
                    int boolTest = 0;
                    if (firstLog) {
                        boolTest = 1;
                    }
                    firstLog = false;
                    String logName = null;
                    if (boolTest != 0) {
                        logName = "Ads";
                    } else {
                        logName = "Ads-cont";
                    }
                    Log.w(logName, splitStr);
                }
            } else {
                Log.w("Ads", str);
            }
        }
    }

    /**
     * Priority 5 is checked once here and again inside the delegate. A null throwable routes to
     * warn, which may split a long message, while a non-null one is logged in a single call.
     */
    public static void warnWithCaller(String message, Throwable throwable) {
        boolean isWarnLoggable = isLoggable(5);
        if (isWarnLoggable) {
            String callerMessage = appendCallerLine(message);
            if (throwable != null) {
                warnWithThrowable(callerMessage, throwable);
            } else {
                warn(callerMessage);
            }
        }
    }

    public static String appendCallerLine(String str) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        if (stackTraceElements.length >= 4) {
            int lineNumber = stackTraceElements[3].getLineNumber();

            StringBuilder result = new StringBuilder(str.length() + 13).append(str).append(" @").append(lineNumber);

            str = result.toString();
        }
        return str;
    }

    /**
     * Same splitting rule as info, at debug priority 3.
     */
    public static void logDebug(String str) {
        boolean logDebug = isLoggable(3);

        if (logDebug) {
            if (str != null && str.length() > 4000) {
                boolean firstLog = true;
                for (String split : splitter.split(str)) {
                    String tagToUse = firstLog ? "Ads" : "Ads-cont";
                    firstLog = false;
                    Log.d(tagToUse, split);
                }
            } else {
                Log.d("Ads", str);

            }
        }
    }
}
