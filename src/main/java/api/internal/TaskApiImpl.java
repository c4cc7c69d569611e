/*
 * ApiCall that completes a TaskCompletionSource instead of returning a result. Subclasses do their
 * work in doExecute, and each failure path routes into the completer. Every completion goes
 * through trySetException, so a task that is already finished keeps its first outcome.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.StatusException;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public abstract class TaskApiImpl<T> extends FeatureApiCall {

    public final TaskCompletionSource<T> completer;

    public TaskApiImpl(int i, TaskCompletionSource<T> taskcompletionsource) {
        super(i);
        completer = taskcompletionsource;
    }

    public abstract void doExecute(ConnectionManager<?> client) throws RemoteException;

    @Override
    public final void execute(ConnectionManager<?> client) throws DeadObjectException {
        try {
            doExecute(client);
            return;
        } catch (DeadObjectException e) {
            Status status = ApiCall.toStatus((RemoteException) (e));
            completer.trySetException(new StatusException(status));
            throw e;
        } catch (RemoteException e) {
            Status status = ApiCall.toStatus((RemoteException) (e));
            completer.trySetException(new StatusException(status));
        } catch (RuntimeException e) {
            completer.trySetException((Exception) (e));
            return;
        }
    }

    /** The task fails on its own if the connection is lost while it runs. */
    @Override
    public void prepare(StatusTracker tracker, boolean signInRequired) {
        tracker.track(completer, signInRequired);
    }

    @Override
    public final void setException(Exception exception) {
        completer.trySetException(exception);
    }

    @Override
    public final void setFailedResult(Status status) {
        completer.trySetException(new StatusException(status));
    }
}
