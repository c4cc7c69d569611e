/*
 * Delivers a stored boolean to the owner's listener when run. The listener is read at run time and
 * must be non-null by then.
 */
package app.ads;

public final class UpdateTask implements Runnable {
    public final HandlerDispatcher owner;
    public final boolean state;

    @Override
    public final void run() {
        PlaybackListener listener = this.owner.listener;
        int apiLevel = BuildInfo.SDK_INT;
        listener.onStateChanged(this.state);
    }

    public UpdateTask(HandlerDispatcher owner, boolean state) {
        this.owner = owner;
        this.state = state;
    }
}
