/*
 * Releases an AudioTrack on its own thread, flushing it before release.
 */
package app.ads;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {

    public final TrackOwner owner;
    public final AudioTrack track;

    public AudioTrackReleaser(TrackOwner owner, AudioTrack audioTrack) {
        super("ExoPlayer:AudioTrackReleaseThread");
        this.owner = owner;
        this.track = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            // In finally so waiters on the released condition are unblocked even if flush or
            // release throws.
            this.owner.released.open();
        }
    }
}
