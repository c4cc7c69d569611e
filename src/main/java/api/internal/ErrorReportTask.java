/*
 * Runnable that, when run, passes a new ConnectionResult with error code 4 to the failure handler
 * of the connect attempt held by the given sign-in client.
 */
package api.internal;

import app.parcel.ConnectionResult;

public final class ErrorReportTask implements Runnable {

    public final SignInClientImpl manager;

    @Override
    public final void run() {
        ConnectAttempt incompatibilityHandler = manager.connectAttempt;
        ConnectionResult result = new ConnectionResult(4);
        incompatibilityHandler.handleFailure(result);
    }

    public ErrorReportTask(SignInClientImpl manager) {
        this.manager = manager;
    }
}
