package api.internal;

import app.parcel.ConnectionResult;

/**
 * Reports a fixed ConnectionResult(4) to the reporter's handler when run.
 */
public final class ErrorReportTask implements Runnable {

    public final ErrorReporter manager;

    @Override
    public final void run() {
        ErrorSink incompatibilityHandler = manager.reporter;
        ConnectionResult result = new ConnectionResult(4);
        ((ErrorReportHandler) incompatibilityHandler).handleFailure(result);
    }

    public ErrorReportTask(ErrorReporter manager) {
        this.manager = manager;
    }
}
