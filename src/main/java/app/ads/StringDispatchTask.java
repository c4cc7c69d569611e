/*
 * Runnable that reports its tag to the reporter's listener, which is looked up only when run.
 */
package app.ads;

public final class StringDispatchTask implements Runnable {
    public final ParameterReporter owner;
    public final String tag;

    public StringDispatchTask(ParameterReporter reporter, String tag) {
        this.owner = reporter;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.listener.report(this.tag);
    }
}
