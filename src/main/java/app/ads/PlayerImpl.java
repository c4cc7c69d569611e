/*
 * Front end of a media player. The constructor sets up the initial state, an event handler, and
 * the internal player that does the work on its own handler. Message batches reach the internal
 * player with code 11. They are either posted without waiting, or posted and then waited on until
 * the processed count passes the batch's sequence number. Both send paths drop messages once the
 * internal player is released.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl {
    public final PlayerInternal playerInternal;
    public final Handler eventHandler;

    public final TrackSelector trackSelector;

    public int playbackState;
    public final CopyOnWriteArraySet<PlayerListener> listeners;
    public int pendingSourceCount;
    public SeekParameters seekParameters;
    public boolean playWhenReady;
    public final TrackSelectorResult emptyTrackSelectorResult;
    public final WindowData window;
    public final PeriodData period;
    public long contentPositionUs;
    public Counter2 counter;
    public boolean released;
    public TrackSelectorResult trackSelectorResult;
    public boolean shuffleEnabled;
    public Object manifest;
    public FloatingSet playbackInfo;
    public int repeatMode;
    public Timeline timeline;

    @SuppressLint("HandlerLeak")
    public PlayerImpl(TrackSink[] renderers, TrackSelector trackSelector, BufferingPolicy loadControl, byte[] bArr) {
        String str = BuildInfo.DEVICE_DEBUG_INFO;
        Log.i("ExoPlayerImpl", new StringBuilder((String.valueOf(str).length() + 26)).append("Init ExoPlayerLib/2.4.2 [").append(str).append("]").toString());
        // A null track selector throws NullPointerException through throw null.
        if (trackSelector == null) {
            throw null;
        }
        this.trackSelector = trackSelector;
        this.playWhenReady = false;
        this.playbackState = 1;
        this.listeners = new CopyOnWriteArraySet<>();
        // Fallback selection result with two null slots, used as the current result until another
        // is set.
        this.emptyTrackSelectorResult = new TrackSelectorResult(new TrackSelection[2]);
        this.timeline = Timeline.EMPTY;
        this.window = new WindowData();
        this.period = new PeriodData();
        this.playbackInfo = FloatingSet.INITIAL;
        this.trackSelectorResult = this.emptyTrackSelectorResult;
        this.seekParameters = SeekParameters.DEFAULT;
        // Events are delivered on the constructing thread's looper when it has one, otherwise on
        // the main looper.
        Looper eventLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new PlaybackHandler(this, eventLooper);
        this.counter = new Counter2(0, 0L);
        // The internal player is created last, so it receives the finished handler and the same
        // counter object this class holds.
        this.playerInternal = new PlayerInternal(renderers, trackSelector, loadControl, this.playWhenReady, this.eventHandler, this.counter, this);
    }

    public final void sendMessages(TypedPayload... messages) {
        PlayerInternal playerInternal = this.playerInternal;
        if (playerInternal.released) {
            Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            return;
        }
        playerInternal.messageCount++;
        playerInternal.handler.obtainMessage(11, messages).sendToTarget();
    }

    public final void sendMessagesSync(TypedPayload... messages) {
        PlayerInternal playerInternal = this.playerInternal;
        synchronized (playerInternal) {
            if (playerInternal.released) {
                Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                return;
            }
            // The count before the increment is this batch's number: if it is 4, the loop below
            // waits until processedCount reaches 5.
            int i = playerInternal.messageCount;
            playerInternal.messageCount = i + 1;
            playerInternal.handler.obtainMessage(11, messages).sendToTarget();
            // Block until the internal player has processed this message.
            while (playerInternal.processedCount <= i) {
                try {
                    // wait releases the internal player's monitor while blocked, and the loop
                    // rechecks processedCount after every wakeup.
                    playerInternal.wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is set again and waiting resumes, so the call still
                    // blocks until the batch is processed.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final int updateState() {
        // Returns 0 when the timeline is empty or sources are pending. Otherwise it first fills
        // the shared period for the index in counter.kind and then also returns 0.
        if (this.timeline.isEmpty() || this.pendingSourceCount > 0) {
            return 0;
        }
        this.timeline.getPeriod(this.counter.kind, this.period, false);
        return 0;
    }
}
