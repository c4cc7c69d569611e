package ipc;

import android.os.Bundle;

import tasks.TaskCompletionSource;

/**
 * One request to the messaging service: its id (to), its message code (what) and data. The reply
 * bundle is handed to onResult, which completes the request's task.
 */
public abstract class BaseResponse<T> {
    public final int to;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    public BaseResponse(int to, int what, Bundle data) {
        this.to = to;
        this.what = what;
        this.data = data;
    }

    /** Whether the service answers more than once (one-way requests are not waited for). */
    public abstract boolean isMultiResponse();

    public abstract void onResult(Bundle response);

    public void complete(T result) {
        completion.setResult(result);
    }

    public void fail(RpcException e) {
        completion.setException(e);
    }
}
