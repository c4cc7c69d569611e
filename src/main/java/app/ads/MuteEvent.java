package app.ads;

/**
 * The mute (foreground) change that ListenerSetImpl hands each registered MuteListener: every
 * listener is told the same state.
 */
public final class MuteEvent implements Listener<MuteListener> {
    public final boolean isMuted;

    public MuteEvent(boolean isMuted) {
        this.isMuted = isMuted;
    }

    @Override
    public final void onEvent(MuteListener listener) {
        listener.onMuteChanged(isMuted);
    }
}
