package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * One call queued on a {@link ConnectionManager}. state is the call's kind as given to the
 * constructor; calls of kind 2 are failed first when a connection fails.
 */
public abstract class ApiCall {
    public final int state;

    public ApiCall(int state) {
        this.state = state;
    }

    /** The status a remote failure is reported with: code 19, the exception's name and message. */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    /** Called before execute, with the tracker that fails the call if the connection goes away. */
    public abstract void prepare(StatusTracker tracker, boolean signInRequired);

    public abstract void execute(ConnectionManager<?> client) throws DeadObjectException;

    public abstract void setFailedResult(Status status);

    public abstract void setException(Exception exception);
}
