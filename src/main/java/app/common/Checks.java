package app.common;

import ads.debug.ParcelableResult;
import app.ads.ErrorCodeException4;

/**
 * The error a service hands back to its binder client (ServiceCallbackAdapter) for a failure: its
 * message and its code. An ErrorCodeException4 keeps its own code (the client turns the pair back
 * into one, RemoteAdRequestCallback); any other failure gets code 1, the code ErrorCodeException4
 * gives a wrapped cause.
 */
public final class Checks {
    private Checks() {
    }

    public static ParcelableResult asBinderInfo(Throwable t) {
        if (t instanceof ErrorCodeException4) {
            return new ParcelableResult(t.getMessage(), ((ErrorCodeException4) t).errorCode);
        }
        return new ParcelableResult(t.getMessage(), 1);
    }
}
