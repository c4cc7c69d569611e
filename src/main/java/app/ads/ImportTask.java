/*
 * Runnable that delivers one format event: when run, it passes the dispatcher's window index and
 * media period id, with the stored info and metadata, to the listener's onFormat.
 */
package app.ads;

public final class ImportTask implements Runnable {
    public final EventDispatcher2 task;
    public final LoadEventListener listener;
    public final ExtraParams info;
    public final ResultHolder3 metadata;

    public ImportTask(EventDispatcher2 task, LoadEventListener listener, ExtraParams info, ResultHolder3 metadata) {
        this.task = task;
        this.listener = listener;
        this.info = info;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        EventDispatcher2 dispatcher = this.task;
        LoadEventListener listener = this.listener;
        ExtraParams info = this.info;
        ResultHolder3 message = this.metadata;
        // The dispatcher's fields are read at run time, not at construction.
        listener.onFormat(dispatcher.windowIndex, dispatcher.mediaPeriodId, info, message);
    }
}
