/*
 * Resets the owning ProgressivePeriod, which the cast requires the owner to be. Each sample queue
 * is reset, and a queue holding a DRM session reference also loses that reference and its format.
 * The period's extractor selector then drops its extractor and seeker.
 */
package app.ads;

public final class ClearSessionTask implements Runnable {
    public final Tag owner;

    public ClearSessionTask(Tag tag) {
        this.owner = tag;
    }

    @Override
    public final void run() {
        ProgressivePeriod period = (ProgressivePeriod) this.owner;
        for (SampleQueue queue : period.sampleQueues) {
            queue.reset(true);
            if (queue.drmSessionReference != null) {
                queue.drmSessionReference = null;
                queue.format = null;
            }
        }
        ExtractorSelector selector = period.httpDataSourceFactory;
        if (selector.extractor != null) {
            selector.extractor = null;
        }
        selector.seeker = null;
    }
}
