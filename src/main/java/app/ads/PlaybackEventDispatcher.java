/*
 * Bundles an AudioOutput with a Handler and an AudioTrack.StreamEventCallback built from this
 * dispatcher and that output.
 */
package app.ads;

import android.media.AudioTrack;
import android.os.Handler;

public final class PlaybackEventDispatcher {
    public final AudioOutput listener;
    public final Handler handler;
    public final AudioTrack.StreamEventCallback eventCallback;

    public PlaybackEventDispatcher(AudioOutput listener) {
        this.listener = listener;
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        handler = new Handler();
        eventCallback = new AudioTrackCallback(this, listener);
    }
}
