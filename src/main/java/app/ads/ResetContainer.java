package app.ads;

/**
 * What a ResetHandler is attached to: the preloader's state it resets (lock). Until a preloader
 * attaches one, ResetHandler.reset() does nothing.
 */
public final class ResetContainer {
    public final ResetLock lock;

    public ResetContainer(ResetLock lock) {
        this.lock = lock;
    }
}
