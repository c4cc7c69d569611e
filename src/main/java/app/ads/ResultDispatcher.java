/*
 * Wraps each received AdResponse with this callback in a ResponseTask, and the main-thread
 * dispatcher runs it.
 */
package app.ads;

/** Hands each AdResponse to the main-thread dispatcher. */
public final class ResultDispatcher implements ValueCallback2 {
    public ResultDispatcher(ResultDispatcherParams params) {
    }

    @Override
    public void accept(Object result) {
        AdResponse response = (AdResponse) result;
        TaskExecutors.mainThreadDispatcher.execute(new ResponseTask(this, response));
    }
}
