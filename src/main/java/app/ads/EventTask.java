/*
 * A Runnable that, when run, passes its VideoOutput to the onTry method of its EventSource's sink.
 */
package app.ads;

public final class EventTask implements Runnable {

    public final EventSource source;
    public final VideoOutput output;

    public EventTask(EventSource source, VideoOutput output) {
        this.source = source;
        this.output = output;
    }

    @Override
    public final void run() {
        int version = BuildInfo.SDK_INT;
        this.source.sink.onTry(this.output);
    }
}
