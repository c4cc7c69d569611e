/*
 * Decides whether a player keeps loading media and when playback may start. It compares buffered
 * duration in microseconds with fixed thresholds and checks a byte budget kept in a shared
 * TokenBucket. prepare sums a byte target from the selected tracks and sets it as the bucket's
 * limit. shouldContinueLoading uses that target and remembers its answer in isBuffering. pause and
 * stop also zero the bucket's limit, while start leaves it.
 */
package app.ads;

public final class AdaptiveLoadControl implements LoadControl {
    public int targetBufferBytes;
    public boolean isBuffering;
    public final TokenBucket allocator = new TokenBucket();
    public long minBufferUs = 15000000L;
    public long maxBufferUs = 30000000L;
    public long bufferForPlaybackUs = 2500000L;
    public long bufferForRebufferUs = 5000000L;

    /**
     * Clears the byte target and the loading flag. The bucket's limit is zeroed only when
     * resetAllocator is true, and this happens while holding the bucket's own lock.
     */
    public final void reset(boolean resetAllocator) {
        this.targetBufferBytes = 0;
        this.isBuffering = false;
        if (resetAllocator) {
            TokenBucket tokenBucket = this.allocator;
            synchronized (tokenBucket) {
                tokenBucket.setMaxBytes(0);
            }
        }
    }

    @Override
    public final void pause() {
        reset(true);
    }

    @Override
    public final void start() {
        reset(false);
    }

    @Override
    public final TokenBucket getTrackGroups() {
        return this.allocator;
    }

    @Override
    public final void stop() {
        reset(true);
    }

    @Override
    public final boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        long maxBuffer = this.maxBufferUs;
        boolean shouldLoad = true;
        // 0: above the maximum, 1: between the limits, 2: below the minimum
        int bufferState;
        if (bufferedDurationUs > maxBuffer) {
            bufferState = 0;
        } else if (bufferedDurationUs < this.minBufferUs) {
            bufferState = 2;
        } else {
            bufferState = 1;
        }
        int totalBytes = this.allocator.getTotalBytes();
        int target = this.targetBufferBytes;
        // Below the minimum, loading always continues. Above the maximum it never does. Between
        // the limits it continues only if the previous call loaded and the bucket total is under
        // the target. Example: 20 s buffered, isBuffering true and 1000 bytes against a target of
        // 13107200 gives true; with isBuffering false it gives false.
        if (bufferState != 2 && (bufferState != 1 || !this.isBuffering || totalBytes >= target)) {
            shouldLoad = false;
        }
        // Storing the answer makes the middle band sticky: loading that was running keeps running,
        // and loading that had stopped stays stopped.
        this.isBuffering = shouldLoad;
        return shouldLoad;
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final void prepare(TrackSink[] trackSinks, FloatingSet format, TrackSelection[] selections) {
        this.targetBufferBytes = 0;
        for (int i = 0; i < trackSinks.length; i++) {
            if (selections[i] != null) {
                // A track of type 1 adds 13107200 bytes and any other type adds 131072000.
                // Example: one type-1 track plus one other gives 144179200. A null selection adds
                // nothing, and selections is indexed as if it is at least as long as trackSinks.
                this.targetBufferBytes += trackSinks[i].getTrackType() != 1 ? 131072000 : 13107200;
            }
        }
        this.allocator.setMaxBytes(this.targetBufferBytes);
    }

    @Override
    public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        long threshold = rebuffering ? this.bufferForRebufferUs : this.bufferForPlaybackUs;
        // A threshold of zero or less skips the wait. Otherwise, with the defaults, rebuffering
        // needs 5 s buffered and a first start needs 2.5 s.
        return threshold <= 0L || bufferedDurationUs >= threshold;
    }

    @Override
    public final long getPosition() {
        return 0L;
    }
}
