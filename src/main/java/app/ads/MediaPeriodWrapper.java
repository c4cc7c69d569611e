/*
 * Wraps a media period that opens later and reports to the player as that period. prepare(Key2)
 * opens the delegate through mediaSourceFactory, and prepare(AdCallback2, long) stores the
 * player's callback. Whichever of the two runs second calls delegate.prepare, so they may come in
 * either order. The delegate reports to this wrapper, and onSuccess and onFailure pass the wrapper
 * on to the stored callback. pendingPositionUs, when set, replaces startPositionUs as the position
 * for opening and preparing.
 */
package app.ads;

/**
 * Forwards calls to a delegate period that prepare opens. Until then delegate is null, and only
 * continueLoading, isLoading, prepare and maybeThrowPrepareError handle that case.
 */
public final class MediaPeriodWrapper implements MediaPeriod, AdCallback2 {

    public final Key2 source;
    public final TokenBucket allocator;
    public final long startPositionUs;
    /**
     * Must be assigned before prepare(Key2), which opens the delegate through it.
     */
    public PlaybackController mediaSourceFactory;
    public MediaPeriod delegate;
    /**
     * The value -9223372036854775807 marks no pending position; every check compares against it.
     */
    public long pendingPositionUs;
    public AdCallback2 callback;

    public MediaPeriodWrapper(Key2 source, TokenBucket allocator, long startPositionUs) {
        this.source = source;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.getNextLoadPositionUs();
     }

    @Override
    public final void prepare(AdCallback2 callback, long position) {
        this.callback = callback;
        MediaPeriod period = this.delegate;
        if (period != null) {
            long startPositionUs = this.startPositionUs;
            long pendingPositionUs = this.pendingPositionUs;
            if (pendingPositionUs != -9223372036854775807L) {
                position = pendingPositionUs;
            } else {
                position = startPositionUs;
            }

            // Passing this, not the caller's callback, routes the delegate's reports through
            // onSuccess and onFailure below.
            period.prepare(this, position);
        }

    }

    @Override
    public final boolean continueLoading(long positionUs) {
        MediaPeriod period = this.delegate;
        // Before the delegate exists, it reports that no loading continued instead of failing.
        return period != null && period.continueLoading(positionUs);
     }

    @Override
    public final boolean isLoading() {
        MediaPeriod period = this.delegate;
        return period != null && period.isLoading();
     }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.getBufferedPositionUs();
     }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.seekToUs(positionUs);
     }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.getAdjustedSeekPositionUs(positionUs, parameters);
     }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        period.reevaluateBuffer(positionUs);
     }

    @Override
    public final void maybeThrowPrepareError() {
        // Before the delegate exists, the controller's prepare runs so its errors surface here;
        // whatever is thrown is rethrown unchanged, checked exceptions included.
        try {
            MediaPeriod period = this.delegate;
            if(period != null) {
                period.maybeThrowPrepareError();
            } else {
                PlaybackController controller = this.mediaSourceFactory;
                if(controller != null) {
                    controller.prepare();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.readDiscontinuity();
     }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        // The delegate receives the caller's toKeyframe.
        period.discardBuffer(positionUs, toKeyframe);
     }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] retainFlags, MediaClockSource[] streams, boolean[] resetFlags, long positionUs) {
        long pendingPositionUs = this.pendingPositionUs;
        // The pending position is used once, only when the caller asks for the start position:
        // with start 0, pending 2000000 and positionUs 0 the delegate gets 2000000, and a later
        // call at 0 passes 0.
        if(pendingPositionUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            positionUs = pendingPositionUs;
            this.pendingPositionUs = -9223372036854775807L;
        }

        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.selectTracks(selections, retainFlags, streams, resetFlags, positionUs);
     }

    @Override
    public final FloatingSet getTrackGroups() {
        MediaPeriod period = this.delegate;
        int sdkInt = BuildInfo.SDK_INT;
        return period.getTrackGroups();
     }

    @Override
    public final void onSuccess(MediaPeriod period) {
        AdCallback2 callback = this.callback;
        int sdkInt = BuildInfo.SDK_INT;
        // Reports the wrapper rather than the inner period, so the player only ever sees this
        // object.
        callback.onSuccess(this);
     }

    @Override
    public final void onFailure(BufferingStream stream) {
        AdCallback2 callback = this.callback;
        int sdkInt = BuildInfo.SDK_INT;
        callback.onFailure(this);
     }

    /**
     * Opens the delegate at the pending position if one is set, otherwise at the start position.
     * It throws NullPointerException when mediaSourceFactory is unset. The delegate is prepared at
     * once only if prepare already supplied a callback.
     */
    public final void prepare(Key2 key) {
        long positionUs = this.startPositionUs;
        long pendingPositionUs = this.pendingPositionUs;
        if(pendingPositionUs != -9223372036854775807L) {
            positionUs = pendingPositionUs;
        }

        PlaybackController controller = this.mediaSourceFactory;
        if(controller == null) {
            throw null;
        } else {
            MediaPeriod period = controller.openSession(key, this.allocator, positionUs);
            this.delegate = period;
            // Without a stored callback, preparation waits until prepare(AdCallback2, long)
            // supplies one.
            if(this.callback != null) {
                period.prepare(this, positionUs);
            }

        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and throws no ClassCastException; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
