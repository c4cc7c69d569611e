package app.ads;

/** Hands each AdResponse to the background dispatcher. */
public final class ResultDispatcher implements ValueCallback2 {
    public ResultDispatcher(ResultDispatcherParams params) {
    }

    @Override
    public void accept(Object result) {
        AdResponse response = (AdResponse) result;
        TaskExecutors.backgroundDispatcher.execute(new ResponseTask(this, response));
    }
}
