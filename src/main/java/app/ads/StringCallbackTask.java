/*
 * Runnable that reports its tag to the dispatcher's listener, which is looked up only when run.
 */
package app.ads;

public final class StringCallbackTask implements Runnable {
    public final AsyncDispatcher owner;
    public final String tag;

    public StringCallbackTask(AsyncDispatcher dispatcher, String tag) {
        this.owner = dispatcher;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.listener.report(this.tag);
    }
}
