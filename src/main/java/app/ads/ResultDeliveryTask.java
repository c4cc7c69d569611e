/*
 * Runnable that reads the current result from a ResultSource and passes it to an
 * IntegrityServiceCallback. A RemoteException raised by the callback is logged rather than thrown,
 * so it does not propagate into the thread running this task.
 */
package app.ads;

import android.os.RemoteException;

public final class ResultDeliveryTask implements Runnable {
    public final ResultSource source;
    public final IntegrityServiceCallback callback;

    public ResultDeliveryTask(ResultSource source, IntegrityServiceCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ResultSource resultSource = this.source;
        IntegrityServiceCallback serviceCallback = this.callback;
        try {
            // getResult is called when the task runs, not when it is created.
            serviceCallback.onResult(resultSource.getResult());
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }
}
