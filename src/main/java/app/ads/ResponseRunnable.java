/*
 * Delivers a finished Result to its Request2. It passes on either the success value or the error,
 * then marks the request intermediate or finished, and then runs an optional callback.
 */
package app.ads;

public final class ResponseRunnable implements Runnable {
    public final Request2 owner;
    public final Result request;
    public final Runnable callback;

    public ResponseRunnable(Request2 owner, Result response, Runnable callback) {
        this.owner = owner;
        this.request = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.prepare();
        if (request.error == null) {
            owner.onSuccess(request.value);
        } else {
            VolleyError cause = request.error;
            ErrorListener errorListener;
            // The error listener is read under the request's lock but called after the lock is
            // released.
            synchronized (owner.lock) {
                errorListener = owner.errorListener;
            }
            if (errorListener != null) {
                errorListener.onErrorResponse(cause);
            }
        }
        // When consumed is set, the request gets an intermediate-response marker instead of being
        // finished as done.
        if (request.consumed) {
            owner.deliverIntermediate("intermediate-response");
        } else {
            owner.finish("done");
        }
        if (callback != null) {
            callback.run();
        }
    }
}
