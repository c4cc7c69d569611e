/*
 * Holds an immutable snapshot of timeline, tokens, times, error, selection and flag values. Each
 * with-method returns a new Identifier that copies every field except the ones it replaces, so
 * code holding an older instance never sees the change. Only delayMillis, timeoutMillis and
 * lastUpdate can be written after construction; they are volatile so writes from one thread show
 * up on others. create builds the starting instance from empty and zero values around a caller's
 * TrackSelectionState.
 */
package app.ads;

import java.util.List;

public final class Identifier {

    public final Timeline context;

    public final Key2 token;
    public final long startTime;
    public final long endTime;

    public final int retryCount;

    public final PlaybackException policy;

    public final boolean enabled;
    public final FloatingSet listener;
    public final TrackSelectionState request;

    public final List<ElementArray> eventLog;

    public final Key2 bidToken;
    public final boolean testMode;
    public final int versionCode;
    public final PlaybackParameters errorCode;

    /**
     * These are the only non-final fields. Each with-method copies whatever values they hold at
     * the moment it is called.
     */
    public volatile long delayMillis;
    public volatile long timeoutMillis;
    public volatile long lastUpdate;
    public final boolean useCache;
    public final boolean verbose;

    /**
     * Shared placeholder key, used by create for both token and bidToken.
     */
    public final static Key2 EMPTY_TOKEN = new Key2(new Object());



    /**
     * The playbackState argument is stored in retryCount; every other argument goes to the field
     * of the same name.
     */
    public Identifier(
            Timeline context,
            Key2 token,
            long startTime,
            long endTime,
            int playbackState,
            PlaybackException policy,
            boolean enabled,
            FloatingSet listener,
            TrackSelectionState request,
            List<ElementArray> eventLog,
            Key2 bidToken,
            boolean testMode,
            int versionCode,
            PlaybackParameters errorCode,
            long delayMillis,
            long timeoutMillis,
            long lastUpdate,
            boolean useCache,
            boolean verbose) {
        this.context = context;
        this.token = token;
        this.startTime = startTime;
        this.endTime = endTime;
        this.retryCount = playbackState;
        this.policy = policy;
        this.enabled = enabled;
        this.listener = listener;
        this.request = request;
        this.eventLog = eventLog;
        this.bidToken = bidToken;
        this.testMode = testMode;
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
        this.lastUpdate = lastUpdate;
        this.useCache = useCache;
        this.verbose = verbose;
    }


    /**
     * Starts from Timeline.EMPTY, EMPTY_TOKEN, FloatingSet.EMPTY, an empty event list and
     * PlaybackParameters.INSTANCE, with retryCount 1, a null policy, zero delays and every flag
     * false; only request comes from the caller.
     */
    public static Identifier create(TrackSelectionState request) {
        return new Identifier(
                Timeline.EMPTY,
                Identifier.EMPTY_TOKEN,
                -9223372036854775807L,
                0,
                1,
                null,
                false,
                FloatingSet.EMPTY,
                request,
                ImmutableList.emptyList(),
                EMPTY_TOKEN,
                false,
                0,
                PlaybackParameters.INSTANCE,
                0,
                0,
                0,
                false,
                false);
    }


    /**
     * Replaces retryCount only.
     */
    public Identifier withRetryCount(int state) {
        return new Identifier(
                context,
                token,
                startTime,
                endTime,
                state,
                policy,
                enabled,
                listener,
                request,
                eventLog,
                bidToken,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                useCache,
                verbose);
    }


    /**
     * Maps arguments by position: mediaKey to token, windowStartTimeMs to startTime,
     * elapsedRealtimeMs to endTime, availableStartTimeMs to timeoutMillis and startTimeMs to
     * lastUpdate. listener, request and eventLog are replaced as well, and every other field is
     * copied.
     */
    public Identifier withTimes(
            Key2 mediaKey,
            long startTimeMs,
            long windowStartTimeMs,
            long elapsedRealtimeMs,
            long availableStartTimeMs,
            FloatingSet listener,
            TrackSelectionState request,
            List<ElementArray> eventLog
    ) {
        return new Identifier(
                context,
                mediaKey,
                windowStartTimeMs,
                elapsedRealtimeMs,
                retryCount,
                policy,
                enabled,
                listener,
                request,
                eventLog,
                bidToken,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                availableStartTimeMs,
                startTimeMs,
                useCache,
                verbose);
    }


    /**
     * playWhenReady is stored in testMode and reason in versionCode.
     */
    public Identifier withTestMode(boolean playWhenReady, int reason) {
        return new Identifier(
                context,
                token,
                startTime,
                endTime,
                retryCount,
                policy,
                enabled,
                listener,
                request,
                eventLog,
                bidToken,
                playWhenReady,
                reason,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                useCache,
                verbose);
    }


    /**
     * Replaces bidToken with the argument; token keeps its current value.
     */
    public Identifier withToken(Key2 mediaKey) {
        return new Identifier(
                context,
                token,
                startTime,
                endTime,
                retryCount,
                policy,
                enabled,
                listener,
                request,
                eventLog,
                mediaKey,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                useCache,
                verbose);
    }


    /**
     * Replaces policy only; passing null clears it.
     */
    public Identifier withPolicy(PlaybackException error) {
        return new Identifier(
                context,
                token,
                startTime,
                endTime,
                retryCount,
                error,
                enabled,
                listener,
                request,
                eventLog,
                bidToken,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                useCache,
                verbose);
    }


    /**
     * Replaces the timeline in context only.
     */
    public Identifier withContext(Timeline itemApi) {
        return new Identifier(
                itemApi,
                token,
                startTime,
                endTime,
                retryCount,
                policy,
                enabled,
                listener,
                request,
                eventLog,
                bidToken,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                useCache,
                verbose);
    }


    public Identifier withEnabled(boolean enabled) {
        return new Identifier(
                context,
                token,
                startTime,
                endTime,
                retryCount,
                policy,
                this.enabled,
                listener,
                request,
                eventLog,
                bidToken,
                testMode,
                versionCode,
                errorCode,
                delayMillis,
                timeoutMillis,
                lastUpdate,
                enabled,
                verbose);
    }

}
