/*
 * Runnable that applies a newly known seekable source to a progressive period. It chooses the seek
 * map, records the duration, decides whether the source is live, updates listener timing, and
 * builds track groups if the period is not yet prepared.
 */
package app.ads;

public final class SessionUpdateTask implements Runnable {
    public final ProgressivePeriod state;
    public final SeekableSource session;

    public SessionUpdateTask(ProgressivePeriod state, SeekableSource session) {
        this.state = state;
        this.session = session;
    }

    @Override
    public final void run() {
        ProgressivePeriod state = this.state;
        SeekableSource session = this.session;
        // With a metadata entry present, an OffsetSeekableStream with duration Long.MIN_VALUE + 1
        // and offset 0 is used instead of the session.
        state.seekMap = state.metadataEntry == null ? session : new OffsetSeekableStream(-9223372036854775807L, 0L);
        state.maxPositionUs = session.getDurationUs();
        // Live means there is no first sample time (-1) and the duration is Long.MIN_VALUE + 1.
        // Live sets loading state 7; otherwise it is 1.
        boolean live = state.firstSampleTimeUs == -1L && session.getDurationUs() == -9223372036854775807L;
        state.isLiveSource = live;
        state.loadingState = live ? 7 : 1;
        state.listenerHelper.updateTiming(state.maxPositionUs, session.isSeekable(), state.isLiveSource);
        if (!state.prepared) {
            state.buildTrackGroups();
        }
    }
}
