package ads.debug;

/**
 * The long-press task of the {@link DebugMenu}: when two fingers stayed down long enough, the
 * gesture counts as done and the debug dialog opens.
 */
public final class RemoteConfigResult implements Runnable {
    public final DebugMenu owner;

    public RemoteConfigResult(DebugMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.gestureState = 4;
        this.owner.showDebugDialog();
    }
}
