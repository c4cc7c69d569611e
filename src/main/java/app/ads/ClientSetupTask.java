package app.ads;

import android.content.Context;

import tasks.TaskCompletionSource;

/**
 * Sets up ClearcutEventLogger's clearcut client on the logger's executor: the client sends
 * through the clearcut logger of the GASS module (ClearcutLogStub stands for it in this build).
 */
public final class ClientSetupTask implements Runnable {
    public final Context context;
    public final TaskCompletionSource<ClearcutLogRequest> result;

    public ClientSetupTask(Context context, TaskCompletionSource<ClearcutLogRequest> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        this.result.setResult(new ClearcutLogRequest(new ClearcutLogStub(this.context)));
    }
}
