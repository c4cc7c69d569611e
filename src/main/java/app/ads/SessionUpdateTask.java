package app.ads;

public final class SessionUpdateTask implements Runnable {
    public final StreamingMediaPeriod state;
    public final SeekPoints session;

    public SessionUpdateTask(StreamingMediaPeriod state, SeekPoints session) {
        this.state = state;
        this.session = session;
    }

    @Override
    public final void run() {
        StreamingMediaPeriod state = this.state;
        SeekPoints session = this.session;
        state.seekMap = state.pendingSeekMap == null ? session : new SeekPointPair(-9223372036854775807L, 0L);
        state.maxPositionUs = session.getDurationUs();
        boolean live = state.firstSampleTimeUs == -1L && session.getDurationUs() == -9223372036854775807L;
        state.isLiveSource = live;
        state.loadingState = live ? 7 : 1;
        state.listenerHelper.onSourceInfoRefreshed(state.maxPositionUs, session.isSeekable(), state.isLiveSource);
        if (!state.prepared) {
            state.buildTrackGroups();
        }
    }
}
