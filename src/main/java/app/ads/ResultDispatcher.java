package app.ads;

/** Hands each AdResponse to the background dispatcher. */
public final class ResultDispatcher implements EventHandler2 {
    public ResultDispatcher(ResultDispatcherParams params) {
    }

    @Override
    public void onResult(Object result) {
        AdResponse response = (AdResponse) result;
        TaskExecutors2.backgroundDispatcher.execute(new ResponseTask(this, response));
    }
}
