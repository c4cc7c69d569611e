/*
 * Relays an AudioTrack's stream events to the playback code that feeds it more data. The
 * dispatcher's current AudioOutput supplies both the track to check against and the sink whose
 * listener gets notified.
 */
package app.ads;

import android.media.AudioTrack;

import app.util.ThreadUtils;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final PlaybackEventDispatcher owner;

    /**
     * The AudioOutput argument is not stored; every lookup goes through the dispatcher's listener
     * at call time.
     */
    public AudioTrackCallback(PlaybackEventDispatcher dispatcher, AudioOutput output) {
        super();
        this.owner = dispatcher;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // The event must come from the track that the output currently holds; checkState enforces
        // this before anything else runs.
        ThreadUtils.checkState(audioTrack == this.owner.listener.audioTrack);
        AudioOutput output = this.owner.listener;
        AudioSinkListener sink = output.sink;
        // Nothing is signalled while no sink is attached or the output is disabled.
        if (sink != null && output.enabled) {
            DataRequestListener listener = sink.owner.playbackListener;
            if (listener != null) {
                listener.notifyDataNeeded();
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        // Tear-down is handled the same way as a data request: after the track check, the same
        // data-needed signal is sent.
        ThreadUtils.checkState(audioTrack == this.owner.listener.audioTrack);
        AudioOutput output = this.owner.listener;
        AudioSinkListener sink = output.sink;
        if (sink != null && output.enabled) {
            DataRequestListener listener = sink.owner.playbackListener;
            if (listener != null) {
                listener.notifyDataNeeded();
            }
        }
    }
}
