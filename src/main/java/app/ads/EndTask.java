package app.ads;

/**
 * Reports the end of a load using the dispatcher's window index and media period id as they are
 * when run.
 */
public final class EndTask implements Runnable {
    public final EventDispatcher2 dispatcher;
    public final LoadEventListener listener;
    public final ResultHolder3 result;

    public EndTask(EventDispatcher2 dispatcher, LoadEventListener listener, ResultHolder3 result) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onEnd(dispatcher.windowIndex, dispatcher.mediaPeriodId, result);
    }
}
