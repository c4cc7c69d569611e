/*
 * Runnable that forwards a sample event to a LoadEventListener. It passes the dispatcher's window
 * index and media period id together with the extra params and result holder.
 */
package app.ads;

public final class DispatchTask2 implements Runnable {

    public final EventDispatcher2 request;
    public final LoadEventListener handler;
    public final ExtraParams callback;
    public final ResultHolder3 listener;

    public DispatchTask2(EventDispatcher2 eventDispatcher2, LoadEventListener loadEventListener, ExtraParams extraParams, ResultHolder3 resultHolder3) {
        this.request = eventDispatcher2;
        this.handler = loadEventListener;
        this.callback = extraParams;
        this.listener = resultHolder3;
    }

    @Override
    public final void run() {
        // windowIndex and mediaPeriodId are read from the dispatcher when the task runs, not when
        // it is created.
        EventDispatcher2 request = this.request;
        LoadEventListener handler = this.handler;
        ExtraParams callback = this.callback;
        ResultHolder3 resultHolder3 = this.listener;
        handler.onSample(request.windowIndex, request.mediaPeriodId, callback, resultHolder3);
    }
}
