/*
 * Media source for the single playlist item in a RequestKey's extras. notifySource publishes a
 * SingleItemTimeline from positionUs, paused and looping, and wraps it in a ForwardingTimeline
 * until the first updateTiming call. prepareSourceInternal stores the transfer listener and
 * publishes at once. updateTiming republishes only on the first call or on a real change.
 * openSession builds a ProgressivePeriod for the playlist URI, and closeSession discards its
 * queues, cancels its load and releases it.
 */
package app.ads;

import android.net.Uri;

public final class VideoMediaSource extends AbstractMediaSource {

    public final ValueSupplier valueSupplier;
    public final ResultHolder4 extractorHolder;
    public final Provider3 allocatorProvider;
    public final EmptyPlaceholder placeholder;

    public final RequestKey requestKey;

    public final MediaPlaylist playlist;

    /**
     * Passed as the period's last argument; the event dispatchers are always made for window 0.
     */
    public final int windowIndex;

    /**
     * Stays true until the first updateTiming call; while true, every published timeline is
     * wrapped.
     */
    public boolean initialUpdate;
    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1. When updateTiming receives it, the current
     * position is kept.
     */
    public long positionUs;

    public boolean paused;
    public boolean looping;

    public SourceListener pendingSource;

    public VideoMediaSource(RequestKey requestKey, ValueSupplier valueSupplier, ResultHolder4 extractorHolder, Provider3 allocatorProvider, EmptyPlaceholder placeholder, int windowIndex) {
        MediaPlaylist extras = requestKey.extras;

        if(extras == null){
            // Throws NullPointerException when the key has no extras, before any field is set.
            throw null;
        }else{
            this.playlist = extras;
            this.requestKey = requestKey;
            this.valueSupplier = valueSupplier;
            this.extractorHolder = extractorHolder;
            this.allocatorProvider = allocatorProvider;
            this.placeholder = placeholder;
            this.windowIndex = windowIndex;
            this.initialUpdate = true;
            this.positionUs = -9223372036854775807L;
        }
    }

    @Override
    public final RequestKey getTimeline() {
        return this.requestKey;
    }

    @Override
    public final void prepareSourceInternal(SourceListener transferListener) {
        this.pendingSource = transferListener;
        notifySource();
    }

    public final void notifySource(){
        long positionUs = this.positionUs;

        boolean paused = this.paused;
        boolean looping = this.looping;

        RequestKey playback = this.requestKey;
        // The key's config is given to the timeline only when looping.
        PositionInfo config = looping ? playback.config : null;

        Object tag = SingleItemTimeline.SENTINEL;

        // The same position is passed for both time arguments.
        Timeline timeline = new SingleItemTimeline(positionUs, positionUs, paused, playback, config);

        if(this.initialUpdate) {
            timeline = new ForwardingTimeline(timeline);
        }

        this.refreshSource(timeline);
    }

    @Override
    public final MediaPeriod openSession(Key2 id, TokenBucket allocator, long startPositionUs) {
        MediaSourceListener listener = this.valueSupplier.getListener();

        // If openSession runs before prepareSourceInternal, pendingSource is null and onPrepared
        // is skipped.
        if(this.pendingSource != null) {
            listener.onPrepared(this.pendingSource);
        }

        Object empty = ProgressivePeriod.ICY_HEADERS;
        Uri uri = this.playlist.uri;
        ResultHolder4 service = this.extractorHolder;
        MediaExtractor player = service.value;
        ExtractorSelector extractor = new ExtractorSelector(player);

        Provider3 extractorsFactory = this.allocatorProvider;

        int eventDispatcher = 0;

        // Both dispatchers use window index 0 and the given period id.
        HandlerRegistry drmDispatcher = this.drmEventListeners.forWindow(eventDispatcher, id);

        EmptyPlaceholder continueLoadingCheckIntervalBytes = this.placeholder;

        EventDispatcher2 mediaSourc = this.eventListeners.forWindow(eventDispatcher, id);

        String customCacheKey = this.playlist.language;
        int continueLoadingCheckIntervalBytes1 = this.windowIndex;
        ProgressivePeriod mediaPeriod = new ProgressivePeriod(uri, listener, extractor, extractorsFactory, drmDispatcher, continueLoadingCheckIntervalBytes, mediaSourc, this, allocator, continueLoadingCheckIntervalBytes1);
        return mediaPeriod;
    }

    @Override
    public final void closeSession(MediaPeriod period) {
        ProgressivePeriod streamPeriod = (ProgressivePeriod)period;

        // Queues are discarded only once the period is prepared. The DRM reference and format are
        // cleared only for queues that hold a DRM reference.
        if(streamPeriod.prepared) {
            SampleQueue[] sampleQueues = streamPeriod.sampleQueues;
            int count = sampleQueues.length;

            for(int i = 0; i < count; ++i) {
                SampleQueue sampleQueue = sampleQueues[i];
                sampleQueue.discardToRead();
                if(sampleQueue.drmSessionReference != null) {
                    sampleQueue.drmSessionReference = null;
                    sampleQueue.format = null;
                }
            }
        }

        LoaderState loaderState = streamPeriod.loadHolder;
        LoadJob<?> loader = loaderState.loader;

        // Cancels a load still in flight before cleanup is queued.
        if(loader != null){
            loader.cancel(true);
        }

        // ClearSessionTask is handed to the executor before shutdown, so it is the last task this
        // method gives it.
        loaderState.executor.execute(new ClearSessionTask(streamPeriod));
        loaderState.executor.shutdown();
        // Removes every pending callback and message on the period's Handler, then drops the
        // callback and marks the period released.
        streamPeriod.handler.removeCallbacksAndMessages(null);
        streamPeriod.callback = null;
        streamPeriod.released = true;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    public final void updateTiming(long startPositionUs, boolean paused, boolean looping) {
        long startUs;
        // The sentinel means keep the current position, so only paused and looping can change.
        if(startPositionUs == -9223372036854775807L) {
            startUs = this.positionUs;
        } else {
            startUs = startPositionUs;
        }

        // Skips publishing when it is not the first call and nothing changed. Example: after a
        // first call with position 5000, paused false and looping false, the same values again
        // publish nothing.
        if(!this.initialUpdate && this.positionUs == startUs && this.paused == paused && this.looping == looping) {
        } else {
            this.positionUs = startUs;
            this.paused = paused;
            this.looping = looping;
            // The first call always publishes, and from then on the timeline is no longer wrapped.
            this.initialUpdate = false;
            notifySource();
        }
    }
}
