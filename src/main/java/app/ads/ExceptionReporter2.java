/*
 * A Runnable that holds an event source and an exception and, when run, delivers the exception to
 * the source's sink through onError.
 */
package app.ads;

public final class ExceptionReporter2 implements Runnable {
    public final EventSource source;
    public final Exception error;

    public ExceptionReporter2(EventSource source, Exception e) {
        this.source = source;
        this.error = e;
    }

    @Override
    public void run() {
        final EventSource source = this.source;
        final Exception e = this.error;
        // shared static flag is read but not used here
        int level = BuildInfo.SDK_INT;
        // A null source or sink throws NullPointerException here, and nothing in run catches it.
        source.sink.onError(e);
    }
}
