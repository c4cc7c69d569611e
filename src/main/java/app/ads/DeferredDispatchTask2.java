package app.ads;

/**
 * Posted by ProgressivePeriod.seekMap (the extractor's thread) so that the seek map is taken on
 * the period's handler thread (ExoPlayer ProgressiveMediaPeriod: handler.post(() -> setSeekMap(..))).
 */
public final class DeferredDispatchTask2 implements Runnable {
    public final ProgressivePeriod owner;
    public final SeekableSource seekMap;

    public DeferredDispatchTask2(ProgressivePeriod owner, SeekableSource seekMap) {
        this.owner = owner;
        this.seekMap = seekMap;
    }

    @Override
    public final void run() {
        this.owner.setSeekMap(this.seekMap);
    }
}
