package app.ads;

/**
 * Listener of a video renderer's events, called on the thread of {@link HandlerDispatcher}'s
 * handler (by {@link DispatchRunnable}, {@link CacheWriteTask2} and {@link ScheduledRunnable}).
 */
public interface PlaybackListener {
    /** The renderer's input format changed; {@code data} describes the change. */
    void onEvent(TrackFormat format, MediaLoadData data);

    /** A decoder named {@code name} was set up: when it finished and how long it took. */
    void onDownloadStarted(String name, long initializedTimestampMs, long initializationDurationMs);

    /** The size of the rendered video changed. */
    void onFormatChanged(VideoOutput output);

    /** A boolean state of the renderer changed to {@code state} (run by {@link UpdateTask}). */
    void onStateChanged(boolean state);
}
