/*
 * Receives one child's timeline for a composite source and clears that child from the composite's
 * pending list. If the shared activeIndex is still -1, it is set to 1; any other value except 1
 * stores a LoadException, and while pendingException is set, results are ignored. Once no children
 * remain pending, the composite's listener gets the timeline that child 0 reported.
 */
package app.ads;

public final class ItemRemover implements ResultListener3 {
    public final CompositeSource source;
    public final int index;


    public ItemRemover(CompositeSource source, int i) {
        this.source = source;
        this.index = i;
    }

    @Override
    public final void onResult(Timeline timeline, Object obj) {
        CompositeSource source = this.source;
        int i = this.index;
        if (source.pendingException == null) {
            LoadException exception;
            // Runs once, reading window 0 into the composite's shared object.
            for (int i2 = 0; i2 <= 0; i2++) {
                timeline.getWindow(i2, source.allocator);
            }
            if (source.activeIndex == -1) {
                source.activeIndex = 1;
                exception = null;
            } else if (source.activeIndex != 1) {
                exception = new LoadException();
            } else {
                exception = null;
            }
            source.pendingException = exception;
        }
        if (source.pendingException == null) {
            source.sourceList.remove(source.sources[i]);
            if (i == 0) {
                source.selector = timeline;
            }
            if (source.sourceList.isEmpty()) {
                source.listener.onResult(source.selector, null);
            }
        }
    }
}
