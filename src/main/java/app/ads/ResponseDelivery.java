/*
 * Posts request results and errors to the Handler given at construction, adding a marker to each
 * request first.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResponseDelivery {
    public final Executor poster;

    public ResponseDelivery(Handler handler) {
        this.poster = new HandlerExecutor(handler);
    }

    public final void postError(Request2<?> request, VolleyError error) {
        request.addMarker("post-error");
        // An error is wrapped as a Result and posted with no follow-up runnable; delivered is not
        // set on this path.
        Result<Object> result = new Result<>(error);
        ((HandlerExecutor) this.poster).handler.post(new ResponseRunnable(request, result, null));
    }

    public final void postResponse(Request2<?> request, Result<?> result, Runnable runnable) {
        Object lock = request.lock;
        // delivered is set under the request's own lock before the task is posted.
        synchronized (lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ResponseRunnable task = new ResponseRunnable(request, result, runnable);
        ((HandlerExecutor) this.poster).handler.post(task);
    }
}
