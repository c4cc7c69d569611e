/*
 * Base for background tasks that hand a JSON holder to the work and, when they finish, let their
 * owning queue start the next task.
 */
package app.ads;

import android.os.AsyncTask;

public abstract class AsyncCallbackTask extends AsyncTask<Object, Void, String> {
    public final JsonHolder jsonHolder;
    public TaskQueue queue;

    public AsyncCallbackTask(JsonHolder jsonHolder) {
        this.jsonHolder = jsonHolder;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        // The queue's current task is cleared before runNext so the queue sees itself idle and can
        // start the next task.
        if (this.queue != null) {
            this.queue.current = null;
            this.queue.runNext();
        }
    }
}
