package app.ads;

/**
 * The loader of RTB mediation adapters; its reporters (ErrorReporter) fail a load with the
 * adapter's error, described here.
 */
public final class RtbAdapterLoader {

    /** The reason of an adapter's failed load: which adapter and the error code it gave. */
    public static String describeError(String adapterId, int errorCode) {
        return "Error from: " + adapterId + ", code: " + errorCode;
    }
}
