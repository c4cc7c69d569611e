package app.ads;

/**
 * Something that lets go of what it holds when its ad is done with (AdWebViewCleanup releases the
 * web view's event listener). The component hands them out as FutureAdapter<Releasable> sets.
 */
public interface Releasable {
    void cleanup();
}
