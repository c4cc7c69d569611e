package app.ads;

public final class PlaceholderTimeline extends Timeline {
    public final RequestKey mediaItem;

    public PlaceholderTimeline(RequestKey requestKey) {
        this.mediaItem = requestKey;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final PeriodData getPeriod(int i, PeriodData trackState, boolean z) {
        // When z is true the period gets id 0 and the shared PlaceholderIds.periodUid. Otherwise
        // both are null.
        Integer valueOf = z ? 0 : null;
        Object obj = z ? PlaceholderIds.periodUid : null;
        AdState adState = AdState.EMPTY;
        trackState.id = valueOf;
        trackState.uid = obj;
        trackState.windowIndex = 0;
        // The period and the window are both given the duration -9223372036854775807.
        trackState.durationUs = -9223372036854775807L;
        trackState.positionInWindowUs = 0L;
        trackState.adState = adState;
        trackState.isPlaceholder = true;
        return trackState;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return PlaceholderIds.periodUid;
    }

    @Override
    public final WindowData getWindow(int i, WindowData timelineWindow, long j) {
        timelineWindow.populate(WindowData.PLACEHOLDER_UID, this.mediaItem, false, true, null, -9223372036854775807L);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The comparison uses identity, so only the exact periodUid object maps to index 0, and
        // anything else, even an equal object, gets -1.
        return obj == PlaceholderIds.periodUid ? 0 : -1;
    }
}
