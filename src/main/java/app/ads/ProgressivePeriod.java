/*
 * A media period that loads one progressive stream through a single LoadJob and feeds the
 * extracted samples into one SampleQueue per track. prepare stores the callback and starts
 * loading; the extractor adds queues through track and calls endTracks, which posts
 * buildTrackGroups to the handler. Once the seek map is set and every queue has a format,
 * buildTrackGroups builds one single-format group per queue, marks the period prepared and calls
 * onSuccess. After that, selectTracks enables tracks by handing out TokenCopy streams, and
 * seekToUs either seeks inside the buffered queues or sets a reset position that startLoading
 * restarts from. The load callbacks dispatch events, reset queues and update loadingFinished and
 * loadedChunkCount; the time fields use -9223372036854775807 as their unset marker.
 */
package app.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.util.ThreadUtils;

public final class ProgressivePeriod implements MediaPeriod, ExtractorOutput, LoadJob.Callback<ProgressiveStreamLoader>, Tag, Tagged {

    /**
     * Unmodifiable map with a single Icy-MetaData header set to "1".
     */
    public static final Map<String, String> ICY_HEADERS;
    public static final TrackFormat ICY_FORMAT;

    public final Uri uri;
    public final MediaSourceListener dataSource;

    /**
     * Holds the running LoadJob and any fatal IOException; isLoading, maybeThrowError, seekToUs,
     * selectTracks and startLoading all read it.
     */
    public final LoaderState loadHolder;

    public final ExtractorSelector httpDataSourceFactory;

    public final HandlerRegistry eventDispatcher;

    // Load events, in EventDispatcher2's declaration order (the tree names no other pairing):
    // load started = dispatchFormat, completed = dispatchSample, canceled = dispatchRead,
    // error = dispatchFailure.
    public final EventDispatcher2 loader;

    public final VideoMediaSource listenerHelper;

    public final Provider3 allocator;

    public final TokenBucket bufferPool;

    /**
     * Opened by prepare and continueLoading and passed to every ProgressiveStreamLoader;
     * buildTrackGroups closes it, and isLoading reports true only while it is open and a load
     * runs.
     */
    public final ConditionVariable2 conditionVariable;

    /**
     * Points at buildTrackGroups; endTracks posts it, so track building runs on the handler's
     * thread.
     */
    public final Runnable maybeFinishPrepareRunnable;

    public final Runnable continueLoadingRunnable;

    /**
     * Its looper is handed to every new SampleQueue in createSampleQueue.
     */
    public final Handler handler;

    public final long durationUs;

    public AdCallback2 callback;

    public SeekableSource seekMap;

    /**
     * Number of tracks that currently have a stream; selectTracks changes it in step with the
     * entries of trackState.enabled and checks each flip with checkState.
     */
    public int enabledTrackCount;
    public TrackState trackState;
    /**
     * Position set by seekToUs or reselectTrack; readDiscontinuity returns it, and
     * getBufferedPositionUs falls back to it.
     */
    public long lastPositionUs;
    /**
     * Start position for the next load; any value other than the unset marker means a reset is
     * pending (see isPendingResetPosition).
     */
    public long pendingResetPositionUs;

    /**
     * Stays -1 until captureFirstSampleTime copies the length of the first finished or canceled
     * load into it.
     */
    public long firstSampleTimeUs;
    /**
     * Unset until the first completed load that has a seek map; startLoading then ends loading for
     * reset positions beyond it.
     */
    public long maxPositionUs;
    /**
     * Snapshot of countLoadedChunks, taken at load start and on each error, that later counts are
     * compared with to detect progress.
     */
    public int loadedChunkCount;

    public IcyHeaderData metadataEntry;

    /**
     * False until the first selectTracks; it picks the rule that decides forceResetQueue.
     */
    public boolean streamsInitialized;
    /**
     * True once any track is audio or video; getBufferedPositionUs and seekToUs then consider only
     * the queues of enabled tracks.
     */
    public boolean hasDeferredTracks;

    public boolean released;
    public boolean prepared;

    /**
     * Set by reselectTrack so that readDiscontinuity reports lastPositionUs once; seekToUs and
     * selectTracks clear it.
     */
    public boolean seekPending;
    /**
     * Set by endTracks; buildTrackGroups does nothing until it is true.
     */
    public boolean prepareCalled;

    public boolean loadingFinished;

    public boolean pendingReset;

    public boolean isLiveSource;

    /**
     * Parallel to sampleQueues: entry i is the id that created queue i, so a repeated id returns
     * the existing queue.
     */
    public CacheKey3[] trackIds;
    public SampleQueue[] sampleQueues;
    /**
     * Starts at 1; the value 7 raises maybeThrowError's threshold from 3 to 6 failures and turns
     * off in-buffer seeking in seekToUs.
     */
    public int loadingState;

    static {
        // Built once at class load: the constant header map and the fixed "icy" format.
        HashMap map = new HashMap<>();
        map.put("Icy-MetaData", "1");
        ICY_HEADERS = Collections.unmodifiableMap(map);
        AdRequestBuilder2 builder = new AdRequestBuilder2();
        builder.requestId = "icy";
        builder.targetName = "application/x-icy";
        ICY_FORMAT = new TrackFormat(builder);
    }

    public ProgressivePeriod(Uri uri, MediaSourceListener dataSource, ExtractorSelector httpDataSourceFactory, Provider3 allocator, HandlerRegistry eventDispatcher, EmptyPlaceholder placeholder, EventDispatcher2 loader, VideoMediaSource listenerHelper, TokenBucket bufferPool, int durationUs) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.eventDispatcher = eventDispatcher;
        this.loader = loader;
        this.listenerHelper = listenerHelper;
        this.bufferPool = bufferPool;
        // durationUs arrives as an int and is widened into the long field.
        this.durationUs = durationUs;
        this.loadHolder = new LoaderState();
        this.httpDataSourceFactory = httpDataSourceFactory;
        this.conditionVariable = new ConditionVariable2(Clock2.DEFAULT);
        this.maybeFinishPrepareRunnable = this::buildTrackGroups;
        this.continueLoadingRunnable = new DeferredDispatchTask(this);
        this.handler = BuildInfo.createHandler(null);
        this.trackIds = new CacheKey3[0];
        this.sampleQueues = new SampleQueue[0];
        // Unset marker: no reset is pending; the same literal marks maxPositionUs as unknown.
        this.pendingResetPositionUs = -9223372036854775807L;
        this.firstSampleTimeUs = -1L;
        this.maxPositionUs = -9223372036854775807L;
        this.loadingState = 1;
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Raises any loader error first, then fails with a ParserException when loading ended
        // before buildTrackGroups marked the period prepared; the catch forwards both exceptions
        // unchanged.
        try {
            this.maybeThrowError();
            if (this.loadingFinished && !this.prepared) {
                throw ParserException.create("Loading finished before preparation is complete.", null);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final FloatingSet getTrackGroups() {
        // Valid only after buildTrackGroups; checkPrepared fails before that.
        this.checkPrepared();
        return this.trackState.format;
    }

    @Override
    public final AdEventListener2 track(int id, int type) {
        // Every extractor track gets an id with flag false, so asking again for the same id
        // returns the queue already created.
        return this.createSampleQueue(new CacheKey3(id, false));
    }

    @Override
    public final void endTracks() {
        this.prepareCalled = true;
        // Posting, not calling, keeps buildTrackGroups on the handler thread; it returns early
        // while the seek map or any queue's format is still missing.
        this.handler.post(this.maybeFinishPrepareRunnable);
    }

    @Override
    public final void prepare(AdCallback2 callback, long positionUs) {
        // The callback is stored first because buildTrackGroups and the load callbacks report
        // through it.
        this.callback = callback;
        this.conditionVariable.open();
        this.startLoading();
    }

    public final void maybeThrowError() {
        try {
            LoaderState loadHolder = this.loadHolder;
            // Example: with loadingState 1, a current loader error is thrown only once errorCount
            // reaches 4 (4 > 3); with state 7, only from 7.
            int minRetryCount = this.loadingState == 7 ? 6 : 3;
            IOException ioException = loadHolder.fatalError;
            // A fatal error is thrown no matter how many failures came before it.
            if (ioException != null) {
                throw ioException;
            }
            LoadJob loader = loadHolder.loader;
            if (loader != null) {
                ioException = loader.currentError;
                if (ioException != null && loader.errorCount > minRetryCount) {
                    throw ioException;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final long readDiscontinuity() {
        // Reports the seek position once, and only after loading finished or more samples were
        // loaded than at the last snapshot; otherwise it returns 0x8000000000000001, the same
        // value as the unset marker -9223372036854775807.
        if (this.seekPending && (this.loadingFinished || this.countLoadedChunks() > this.loadedChunkCount)) {
            this.seekPending = false;
            return this.lastPositionUs;
        } else {
            return 0x8000000000000001L;
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        this.checkPrepared();
        // A seek map that cannot seek always sends the seek to 0.
        if (!this.seekMap.isSeekable()) {
            return 0L;
        } else {
            BinaryPair seekPoints = this.seekMap.getSeekPoints(positionUs);
            long firstTimeUs = seekPoints.first.timeUs;
            long secondTimeUs = seekPoints.second.timeUs;
            long toleranceBeforeUs = seekParameters.toleranceBeforeUs;
            // With both tolerances zero, the requested position is returned exactly.
            if (toleranceBeforeUs != 0L || seekParameters.toleranceAfterUs != 0L) {
                // The lower bound uses a saturating subtraction, and the upper bound is clamped
                // below, so extreme tolerances cannot wrap around.
                long minPositionUs = BuildInfo.subtractSaturating(positionUs, toleranceBeforeUs);
                long toleranceAfterUs = seekParameters.toleranceAfterUs;
                long maxPositionUs = positionUs + toleranceAfterUs;
                // Clamp to Long.MAX_VALUE when the addition overflows.
                if (((toleranceAfterUs ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0L) {
                    maxPositionUs = Long.MAX_VALUE;
                }
                boolean firstInRange = minPositionUs <= firstTimeUs && firstTimeUs <= maxPositionUs;
                boolean secondInRange = minPositionUs <= secondTimeUs && secondTimeUs <= maxPositionUs;

                // Example: position 5000, both tolerances 1000, seek points 4200 and 5600: both
                // lie in [4000, 6000], and 800 > 600, so 5600 is chosen; on equal distances the
                // first point wins.
                if (firstInRange && secondInRange && Math.abs(firstTimeUs - positionUs) > Math.abs(secondTimeUs - positionUs)) {
                    positionUs = secondTimeUs;
                } else if (firstInRange) {
                    positionUs = firstTimeUs;
                } else if (secondInRange) {
                    positionUs = secondTimeUs;
                } else {
                    // Neither seek point fits, so the earliest allowed position is used instead of
                    // a seek point.
                    positionUs = minPositionUs;
                }
            }

            return positionUs;
        }
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // No loading after the stream ended or failed fatally, while pendingReset is set, or once
        // prepared with no enabled track.
        if (!this.loadingFinished && !(this.loadHolder.fatalError != null) && !this.pendingReset && (!this.prepared || this.enabledTrackCount != 0)) {
            // Returns open()'s result, forced to true when a new load is started.
            boolean openedCondition = this.conditionVariable.open();
            if (!this.loadHolder.isLoading()) {
                this.startLoading();
                openedCondition = true;
            }

            return openedCondition;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isLoading() {
        if (this.loadHolder.isLoading()) {
            ConditionVariable2 conditionVariable = this.conditionVariable;
            boolean opened;
            // isOpen is read while holding the condition variable's monitor.
            synchronized (conditionVariable) {
                opened = conditionVariable.isOpen;
            }
            if (opened) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.checkPrepared();
        if (!this.isPendingResetPosition()) {
            boolean[] trackEnabledStates = this.trackState.enabled;
            int trackCount = this.sampleQueues.length;

            for (int i = 0; i < trackCount; ++i) {
                SampleQueue queue = this.sampleQueues[i];
                boolean trackEnabled = trackEnabledStates[i];
                SampleReader sampleReader = queue.rollingBuffer;
                long discardPosition;
                synchronized (queue) {
                    // searchLength starts as the whole queue; for an enabled track it shrinks to
                    // sampleOffset+1 unless the reader is at the end. Example: 10 queued,
                    // sampleOffset 4, so only the first 5 samples are searched.
                    int searchLength = queue.queuedCount;
                    discardPosition = -1L;
                    if (searchLength != 0) {
                        long[] timesUs = queue.timestamps;
                        int relativeFirstIndex = queue.relativeFirstIndex;
                        // A queue whose first sample lies after positionUs has nothing earlier to
                        // discard.
                        if (positionUs >= timesUs[relativeFirstIndex]) {
                            if (trackEnabled) {
                                int offset = queue.sampleOffset;
                                if (offset != searchLength) {
                                    offset++;
                                    searchLength = offset;
                                }
                            }
                            // -1 means no sample qualified; discardPosition then stays -1 and is
                            // still passed to discardTo.
                            int discardCount = queue.findSampleBefore(relativeFirstIndex, searchLength, positionUs, toKeyframe);
                            if (discardCount != -1) {
                                discardPosition = queue.discardSamples(discardCount);
                            }
                        }
                    }
                }
                // discardTo runs outside the queue's lock, with a position computed while holding
                // it.
                sampleReader.discardTo(discardPosition);
            }
        }
    }

    public final void reselectTrack(int trackIndex) {
        this.checkPrepared();
        boolean[] trackEnabledStates = this.trackState.enabled;
        // Acts only when pendingReset is set and the enabled track has nothing ready; it then
        // restarts from 0 with every queue reset and lastPositionUs reported as a discontinuity.
        if (this.pendingReset && trackEnabledStates[trackIndex] && !this.sampleQueues[trackIndex].isReady(false)) {
            this.pendingResetPositionUs = 0L;
            this.pendingReset = false;
            this.seekPending = true;
            this.lastPositionUs = 0L;
            this.loadedChunkCount = 0;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }

            AdCallback2 callback = this.callback;
            // A missing callback raises NullPointerException through throw null.
            if (callback == null) {
                throw null;
            } else {
                callback.onFailure(this);
            }
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        this.checkPrepared();
        boolean[] trackEnabledStates = this.trackState.enabled;
        // Returns Long.MIN_VALUE once loadingFinished is set, before the pending-reset and queue
        // checks.
        if (this.loadingFinished) {
            return Long.MIN_VALUE;
        } else if (this.isPendingResetPosition()) {
            return this.pendingResetPositionUs;
        } else {
            long largestQueuedTimestampUs;
            // With audio or video tracks, the smallest largest-queued timestamp among enabled
            // queues whose last sample is not decode-only bounds the result; if none qualifies,
            // the value stays Long.MAX_VALUE.
            if (this.hasDeferredTracks) {
                largestQueuedTimestampUs = Long.MAX_VALUE;
                int trackCount = this.sampleQueues.length;

                for (int i = 0; i < trackCount; ++i) {
                    if (trackEnabledStates[i]) {
                        SampleQueue sampleQueue = this.sampleQueues[i];
                        boolean lastDecodeOnly;
                        synchronized (sampleQueue) {
                            lastDecodeOnly = sampleQueue.lastDecodeOnly;
                        }
                        if (!lastDecodeOnly) {
                            SampleQueue sampleQueue1 = this.sampleQueues[i];
                            long largestReady;
                            synchronized (sampleQueue1) {
                                largestReady = sampleQueue1.largestQueuedTimestampUs;
                            }
                            largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs, largestReady);
                        }
                    }
                }
            } else {
                largestQueuedTimestampUs = Long.MAX_VALUE;
            }

            // Long.MAX_VALUE here means no queue set a bound, so the largest timestamp across all
            // queues is used instead.
            if (largestQueuedTimestampUs == Long.MAX_VALUE) {
                largestQueuedTimestampUs = this.getLargestQueuedTimestampUs();
            }

            // getLargestQueuedTimestampUs yields Long.MIN_VALUE when there are no queues;
            // lastPositionUs is returned in that case.
            return largestQueuedTimestampUs == Long.MIN_VALUE ? this.lastPositionUs : largestQueuedTimestampUs;
        }
    }

    @Override
    public final void seekMap(SeekableSource seekMap) {
        // Called from the extractor side; the seek map is handed to a task posted to the handler,
        // not stored here.
        this.handler.post(new DeferredDispatchTask2(this, seekMap));
    }

    /** Takes the extractor's seek map on the handler thread (SessionUpdateTask holds the steps). */
    public final void setSeekMap(SeekableSource seekMap) {
        new SessionUpdateTask(this, seekMap).run();
    }

    @Override
    public final long seekToUs(long positionUs) {
        this.checkPrepared();
        boolean[] trackEnabledStates = this.trackState.enabled;
        // A stream that cannot seek always restarts from 0.
        if (!this.seekMap.isSeekable()) {
            positionUs = 0L;
        }
        // Clearing seekPending drops any discontinuity still waiting from reselectTrack.
        this.seekPending = false;
        this.lastPositionUs = positionUs;
        // With a reset already pending, only its target moves; startLoading uses it for the next
        // load.
        if (this.isPendingResetPosition()) {
            this.pendingResetPositionUs = positionUs;
            return positionUs;
        }

        // Seek inside the buffered samples when every relevant queue can do so.
        if (this.loadingState != 7) {
            int trackCount = this.sampleQueues.length;
            int i = 0;
            while (true) {
                if (i >= trackCount) {
                    return positionUs;
                }
                // Stops at the first queue that cannot seek to the position and counts: every
                // queue when no track is audio or video, otherwise only queues of enabled tracks.
                if (!this.sampleQueues[i].seekTo(positionUs, false) && (trackEnabledStates[i] || !this.hasDeferredTracks)) {
                    break;
                }
                i++;
            }
        }

        // Reaching here means reloading from positionUs rather than seeking inside the buffers.
        this.pendingReset = false;
        this.pendingResetPositionUs = positionUs;
        this.loadingFinished = false;
        // A running load is canceled after each queue is trimmed to its read position; with no
        // load running, the fatal error is cleared and every queue is emptied at once.
        if (this.loadHolder.isLoading()) {
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.discardToRead();
            }

            LoadJob loader = this.loadHolder.loader;
            ThreadUtils.checkNotNull(loader);
            loader.cancel(false);
        } else {
            this.loadHolder.fatalError = null;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }
        }

        return positionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Long.MIN_VALUE when no track is enabled, else the buffered position.
        return this.enabledTrackCount == 0 ? Long.MIN_VALUE : this.getBufferedPositionUs();
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, MediaClockSource[] streams, boolean[] streamResetFlags, long positionUs) {
        this.checkPrepared();
        TrackState trackState = this.trackState;
        FloatingSet tracks = trackState.format;
        boolean[] trackEnabledStates = trackState.enabled;
        int oldEnabledTrackCount = this.enabledTrackCount;

        int readingPositionUpdated;
        // First pass: release each stream whose selection is gone or may not be kept, clearing its
        // track's enabled flag; the loop variable is reused as an index further down.
        for (readingPositionUpdated = 0; readingPositionUpdated < selections.length; ++readingPositionUpdated) {
            MediaClockSource stream = streams[readingPositionUpdated];
            if (stream != null && (selections[readingPositionUpdated] == null || !mayRetainStreamFlags[readingPositionUpdated])) {
                // The stream's track index is read back through the TokenCopy cast.
                int track = ((TokenCopy) stream).trackIndex;
                ThreadUtils.checkState(trackEnabledStates[track]);
                --this.enabledTrackCount;
                trackEnabledStates[track] = false;
                streams[readingPositionUpdated] = null;
            }
        }

        boolean forceResetQueue;
        // Before the first call, any non-zero start position forces a reset; after it, only going
        // from zero enabled tracks to some does.
        if (this.streamsInitialized) {
            forceResetQueue = oldEnabledTrackCount == 0;
        } else {
            forceResetQueue = positionUs != 0L;
        }

        for (int i = 0; i < selections.length; ++i) {
            if (streams[i] == null) {
                TrackSelection selection = selections[i];
                if (selection != null) {
                    // Each selection must pick index 0, the only entry, since every group built by
                    // buildTrackGroups holds one format.
                    ThreadUtils.checkState(selection.indices.length == 1);
                    ThreadUtils.checkState(selection.indices[0] == 0);
                    int track = tracks.indexOf(selection.source);
                    ThreadUtils.checkState(!trackEnabledStates[track]);
                    ++this.enabledTrackCount;
                    trackEnabledStates[track] = true;
                    streams[i] = new TokenCopy(this, track);
                    streamResetFlags[i] = true;
                    // While no reset is forced yet, each newly enabled track decides it: a reset
                    // is needed when its queue cannot seek to positionUs and absoluteFirstIndex
                    // plus sampleOffset is non-zero; once true it stays true.
                    if (!forceResetQueue) {
                        SampleQueue sampleQueue = this.sampleQueues[track];
                        if (!sampleQueue.seekTo(positionUs, true) && sampleQueue.absoluteFirstIndex + sampleQueue.sampleOffset != 0) {
                            forceResetQueue = true;
                        } else {
                            forceResetQueue = false;
                        }
                    }
                }
            }
        }

        // With nothing enabled, any running load is canceled or every queue emptied, and no reset
        // or discontinuity is left pending.
        if (this.enabledTrackCount == 0) {
            this.pendingReset = false;
            this.seekPending = false;
            if (this.loadHolder.isLoading()) {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.discardToRead();
                }

                LoadJob loader = this.loadHolder.loader;
                ThreadUtils.checkNotNull(loader);
                loader.cancel(false);
            } else {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.reset(false);
                }
            }
        } else if (forceResetQueue) {
            // A forced reset seeks and flags every live stream for reset, not only the new ones.
            positionUs = this.seekToUs(positionUs);

            for (readingPositionUpdated = 0; readingPositionUpdated < streams.length; ++readingPositionUpdated) {
                if (streams[readingPositionUpdated] != null) {
                    streamResetFlags[readingPositionUpdated] = true;
                }
            }
        }

        this.streamsInitialized = true;
        return positionUs;
    }

    public final void buildTrackGroups() {
        // Runs its body at most once: after endTracks, with a seek map set, before release;
        // prepared blocks later runs.
        if (!this.released && !this.prepared && this.prepareCalled && this.seekMap != null) {
            for (SampleQueue sampleQueue : this.sampleQueues) {
                // Waits until every queue has reported an upstream format.
                if (sampleQueue.getUpstreamFormat() == null) {
                    return;
                }
            }

            // Closes the condition variable; prepare and continueLoading open it again.
            this.conditionVariable.close();
            int trackCount = this.sampleQueues.length;
            TrackGroup[] trackGroupArray = new TrackGroup[trackCount];
            boolean[] trackIsAudioVideoFlags = new boolean[trackCount];

            for (int i = 0; i < trackCount; ++i) {
                TrackFormat format = this.sampleQueues[i].getUpstreamFormat();
                if (format == null) {
                    throw null;
                }

                String mimeType = format.sampleMime;
                boolean isAudio = MimeTypeUtil.isAudio(mimeType);
                boolean isAudioVideo;
                if (!isAudio && !MimeTypeUtil.isVideo(mimeType)) {
                    isAudioVideo = false;
                } else {
                    isAudioVideo = true;
                }

                trackIsAudioVideoFlags[i] = isAudioVideo;
                // Once any track is audio or video, hasDeferredTracks stays true.
                this.hasDeferredTracks = isAudioVideo | this.hasDeferredTracks;
                IcyHeaderData icyHeaders = this.metadataEntry;
                if (icyHeaders != null) {
                    // ICY header data is added for audio tracks and for ids whose flag is set:
                    // appended after the format's existing entries, or used alone when there are
                    // none.
                    if (isAudio || this.trackIds[i].flag) {
                        ElementArray metadata = format.drmInitData;
                        if (metadata == null) {
                            metadata = new ElementArray(Collections.singletonList(icyHeaders));
                        } else {
                            MetadataEntry[] entries = {icyHeaders};
                            metadata = new ElementArray(Arrays.asList(BuildInfo.concatArrays(metadata.elements, entries)));
                        }

                        AdRequestBuilder2 builder = new AdRequestBuilder2(format);
                        builder.trackingInfo = metadata;
                        format = new TrackFormat(builder);
                    }

                    // An audio format with channelCount and sampleRate both -1 takes the ICY
                    // bitrate when that is known.
                    if (isAudio && format.channelCount == -1 && format.sampleRate == -1 && icyHeaders.bitrate != -1) {
                        AdRequestBuilder2 builder = new AdRequestBuilder2(format);
                        builder.anchorIndex = icyHeaders.bitrate;
                        format = new TrackFormat(builder);
                    }
                }

                // The cast needs allocator to be a SilentSink, otherwise a ClassCastException is
                // thrown; a null allocator throws NullPointerException.
                if ((SilentSink) this.allocator == null) {
                    throw null;
                }

                int metadataFlag = format.metadata != null ? 1 : 0;

                AdRequestBuilder2 builder = new AdRequestBuilder2(format);
                builder.maxAttempts = metadataFlag;
                format = new TrackFormat(builder);
                trackGroupArray[i] = new TrackGroup(format);
            }

            // Built only after every format above has been finalized; the audio/video flags go in
            // alongside the groups.
            this.trackState = new TrackState(new FloatingSet(trackGroupArray), trackIsAudioVideoFlags);
            this.prepared = true;
            AdCallback2 callback = this.callback;
            if (callback == null) {
                throw null;
            } else {
                // onSuccess is called after prepared is set, so track queries from the callback
                // see a prepared period.
                callback.onSuccess(this);
            }
        }
    }

    @Override
    public final void onLoadCompleted(ProgressiveStreamLoader loader, long elapsedRealtimeMs, long loadDurationMs) {
        // The first completion with a seek map fixes maxPositionUs. Example: largest queued
        // timestamp 2000000 gives 2010000; nothing queued gives 0. The value goes to
        // listenerHelper.updateTiming with the seekable and live flags.
        if (this.maxPositionUs == -9223372036854775807L) {
            SeekableSource seekMap = this.seekMap;
            if (seekMap != null) {
                boolean isSeekable = seekMap.isSeekable();
                long largestQueuedTimestampUs = this.getLargestQueuedTimestampUs();
                long maxPositionUs = largestQueuedTimestampUs == Long.MIN_VALUE ? 0L : largestQueuedTimestampUs + 10000L;
                this.maxPositionUs = maxPositionUs;
                this.listenerHelper.updateTiming(maxPositionUs, isSeekable, this.isLiveSource);
            }
        }

        CountingDataSource statsSource = loader.dataSource;
        Object sequence = ExtraParams.nextLoadId;
        long loadTaskId = loader.loadId;
        DataSpec dataSpec = loader.dataSpec;
        Uri lastUri = statsSource.lastUri;
        Map<String, List<String>> lastHeaders = statsSource.lastHeaders;
        // Event data takes the last URI and headers the data source saw, not the requested ones.
        ExtraParams pj = new ExtraParams(dataSpec, lastUri, lastHeaders);
        long loadTaskId2 = loader.loadId;
        EventDispatcher2 eventDispatcher = this.loader;
        long position = loader.readPosition;
        long maxPositionUs = this.maxPositionUs;
        if (eventDispatcher == null) {
            throw null;
        }
        EventDispatcher2.toMs(position);
        EventDispatcher2.toMs(maxPositionUs);
        eventDispatcher.dispatchSample(pj, new ResultHolder3(null));
        this.captureFirstSampleTime(loader);
        // Set before the callback runs, so continueLoading refuses to start another load from
        // within it.
        this.loadingFinished = true;
        AdCallback2 callback = this.callback;
        if (callback == null) {
            throw null;
        } else {
            callback.onFailure(this);
        }
    }

    public final void onLoadCanceled(ProgressiveStreamLoader loader, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        CountingDataSource statsSource = loader.dataSource;
        Object sequence = ExtraParams.nextLoadId;
        long loadTaskId = loader.loadId;
        DataSpec dataSpec = loader.dataSpec;
        Uri lastUri = statsSource.lastUri;
        Map<String, List<String>> lastHeaders = statsSource.lastHeaders;
        ExtraParams pj = new ExtraParams(dataSpec, lastUri, lastHeaders);
        long loadTaskId2 = loader.loadId;
        EventDispatcher2 eventDispatcher = this.loader;
        long position = loader.readPosition;
        long maxPositionUs = this.maxPositionUs;
        if (eventDispatcher == null) {
            throw null;
        }
        EventDispatcher2.toMs(position);
        EventDispatcher2.toMs(maxPositionUs);
        eventDispatcher.dispatchRead(pj, new ResultHolder3(null));
        // When released, queues are left untouched; otherwise they are emptied, and the callback
        // is told only while some track is still enabled.
        if (!released) {
            this.captureFirstSampleTime(loader);
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }

            if (this.enabledTrackCount > 0) {
                AdCallback2 callback = this.callback;
                if (callback == null) {
                    throw null;
                } else {
                    callback.onFailure(this);
                }
            }
        }
    }

    /**
     * Reports the error, then retries: with a reset error count when the failed load extracted
     * samples since it started, else as a plain retry.
     */
    @Override
    public final CountedValue onLoadError(ProgressiveStreamLoader loader, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        DataSpec dataSpec = loader.dataSpec;
        // On error, the event data uses the requested URI and no headers.
        ExtraParams pj = new ExtraParams(dataSpec, dataSpec.uri, Collections.emptyMap());
        this.loader.dispatchFailure(pj, new ResultHolder3(null), error, false);
        int loadedChunks = this.countLoadedChunks();
        // Example: snapshot 10, now 14, so madeProgress is true and 1 is returned; an unchanged
        // count of 10 returns 0. The snapshot is updated either way.
        boolean madeProgress = loadedChunks > this.loadedChunkCount;
        this.loadedChunkCount = loadedChunks;
        return new CountedValue(madeProgress ? 1 : 0, -9223372036854775807L);
    }

    @EnsuresNonNull({"trackState", "seekMap"})
    public final void checkPrepared() {
        // Once prepared, trackState and seekMap must both be set; the null checks back the
        // nullness annotation above.
        ThreadUtils.checkState(this.prepared);
        if (this.trackState == null) {
            throw null;
        } else if (this.seekMap == null) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean isPendingResetPosition() {
        return this.pendingResetPositionUs != -9223372036854775807L;
    }

    public final boolean shouldSuppressRead() {
        // True while a discontinuity is still unreported or a reset position is pending.
        return this.seekPending || this.isPendingResetPosition();
    }

    public static long queryLargestQueuedTimestampUs(ProgressivePeriod period) {
        return period.getLargestQueuedTimestampUs();
    }

    public final long getLargestQueuedTimestampUs() {
        // Maximum over all queues, each read under the queue's own lock; Long.MIN_VALUE when there
        // are no queues.
        long largestQueuedTimestampUs = Long.MIN_VALUE;

        for (SampleQueue sampleQueue : this.sampleQueues) {
            long largestQueued;
            synchronized (sampleQueue) {
                largestQueued = sampleQueue.largestQueuedTimestampUs;
            }

            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, largestQueued);
        }

        return largestQueuedTimestampUs;
    }

    public final int countLoadedChunks() {
        int loadedChunks = 0;

        for (SampleQueue sampleQueue : this.sampleQueues) {
            // Example: queues with (absoluteFirstIndex, queuedCount) of (2, 3) and (0, 4) give 9;
            // only comparisons between snapshots use this.
            loadedChunks += sampleQueue.absoluteFirstIndex + sampleQueue.queuedCount;
        }

        return loadedChunks;
    }

    public final AdEventListener2 createSampleQueue(CacheKey3 id) {
        int trackCount = this.sampleQueues.length;

        // Linear search for a queue created with an equal id.
        for (int i = 0; i < trackCount; ++i) {
            if (id.equals(this.trackIds[i])) {
                return this.sampleQueues[i];
            }
        }

        TokenBucket allocator = this.bufferPool;
        Looper looper = this.handler.getLooper();
        Provider3 drmSessionManager = this.allocator;
        HandlerRegistry eventDispatcher = this.eventDispatcher;
        if (looper == null) {
            throw null;
        } else if (drmSessionManager == null) {
            throw null;
        } else {
            // The new queue reports back to this period as its listener.
            SampleQueue trackOutput = new SampleQueue(allocator, looper, drmSessionManager, eventDispatcher);
            trackOutput.listener = this;
            // Both arrays are grown by one through a copy and then replaced, keeping trackIds[i]
            // paired with sampleQueues[i].
            CacheKey3[] ids = Arrays.copyOf(this.trackIds, trackCount + 1);
            ids[trackCount] = id;
            this.trackIds = ids;
            SampleQueue[] sampleQueues = Arrays.copyOf(this.sampleQueues, trackCount + 1);
            sampleQueues[trackCount] = trackOutput;
            this.sampleQueues = sampleQueues;
            return trackOutput;
        }
    }

    public final void startLoading() {
        Uri uri = this.uri;
        MediaSourceListener dataSource = this.dataSource;
        ExtractorSelector extractorSelector = this.httpDataSourceFactory;
        ConditionVariable2 conditionVariable = this.conditionVariable;
        ProgressiveStreamLoader loadTask = new ProgressiveStreamLoader(this, uri, dataSource, extractorSelector, this, conditionVariable);
        // After preparation, a load may start only from a pending reset position; checkState
        // enforces this.
        if (this.prepared) {
            ThreadUtils.checkState(this.isPendingResetPosition());
            long maxPositionUs = this.maxPositionUs;
            // A reset beyond the known end marks loading finished and clears the reset without
            // starting a job.
            if (maxPositionUs != -9223372036854775807L && this.pendingResetPositionUs > maxPositionUs) {
                this.loadingFinished = true;
                this.pendingResetPositionUs = -9223372036854775807L;
                return;
            }
            SeekableSource seekMap = this.seekMap;
            if (seekMap == null) {
                throw null;
            }
            // The load task starts at the byte position of the reset time's first seek point, and
            // each queue's startTimeUs becomes the reset time.
            long seekPosition = seekMap.getSeekPoints(this.pendingResetPositionUs).first.position;
            long resetPositionUs = this.pendingResetPositionUs;
            loadTask.positionHolder.value = seekPosition;
            loadTask.readPosition = resetPositionUs;
            loadTask.pendingSeek = true;
            loadTask.metadataSeen = false;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.startTimeUs = this.pendingResetPositionUs;
            }

            // The reset is cleared once handed to the load task, so isPendingResetPosition turns
            // false.
            this.pendingResetPositionUs = -9223372036854775807L;
        }

        // Snapshot taken before the job starts, so readDiscontinuity and onLoadError measure only
        // samples loaded afterwards.
        this.loadedChunkCount = this.countLoadedChunks();
        LoaderState loadHolder = this.loadHolder;
        if (loadHolder == null) {
            throw null;
        }
        // Must be called on a thread with a Looper; the LoadJob is created with it.
        Looper myLooper = Looper.myLooper();
        ThreadUtils.checkNotNull(myLooper);
        // Any earlier fatal error is cleared, so a restart can succeed after one.
        loadHolder.fatalError = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        new LoadJob<>(loadHolder, myLooper, loadTask, this, elapsedRealtime).start(0L);
        DataSpec dataSpec = loadTask.dataSpec;
        EventDispatcher2 eventDispatcher = this.loader;
        ExtraParams pj = new ExtraParams(dataSpec, dataSpec.uri, Collections.emptyMap());
        long position = loadTask.readPosition;
        long maxPositionUs = this.maxPositionUs;
        if (eventDispatcher == null) {
            throw null;
        }
        EventDispatcher2.toMs(position);
        EventDispatcher2.toMs(maxPositionUs);
        eventDispatcher.dispatchFormat(pj, new ResultHolder3(null));
    }

    public final void captureFirstSampleTime(ProgressiveStreamLoader loadTask) {
        // Only the first finished or canceled load is recorded; later calls leave the value
        // unchanged.
        if (this.firstSampleTimeUs == -1L) {
            this.firstSampleTimeUs = loadTask.length;
        }
    }

    public final void ensureTrackLoaded(int trackIndex) {
        this.checkPrepared();
        TrackState trackState = this.trackState;
        boolean[] loadedTracks = trackState.pending;
        // Each track's format is dispatched once, with the current lastPositionUs;
        // trackState.pending then marks it so later calls do nothing.
        if (!loadedTracks[trackIndex]) {
            TrackFormat format = trackState.format.elements[trackIndex].formats[0];
            EventDispatcher2 eventDispatcher = this.loader;
            MimeTypeUtil.getTrackType(format.sampleMime);
            long mediaStartTimeMs = this.lastPositionUs;
            if (eventDispatcher == null) {
                throw null;
            }
            EventDispatcher2.toMs(mediaStartTimeMs);
            ResultHolder formatHolder = new ResultHolder();
            formatHolder.result = format;
            eventDispatcher.dispatchEnd(new ResultHolder3(formatHolder));
            loadedTracks[trackIndex] = true;
        }
    }
}
