package app.ads;

/**
 * The state of an ad preloader (AdLoaderRegistry's PreloadCoordinator, not in the tree) that
 * ResetHandler resets when an ad was shown: under this object's monitor the state is set to 1 and
 * reset() runs. The preloader that extends it says what its reset does.
 */
public abstract class ResetLock {
    public int state;

    public abstract void reset();
}
