package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

/**
 * Follows the volume of one audio stream of the device (ExoPlayer's StreamVolumeManager): the
 * listener hears when the stream type changes and, on the event handler's thread, when the
 * stream's volume or mute state changes.
 */
public final class StreamVolumeManager {
    /** Told of stream type and stream volume changes. */
    public interface Listener {
        void onStreamTypeChanged(int streamType);

        void onStreamVolumeChanged(int streamVolume, boolean streamMuted);
    }

    public final Context applicationContext;
    public final Handler eventHandler;
    public final Listener listener;
    public final AudioManager audioManager;
    public int streamType;
    public int volume;
    public boolean muted;
    private VolumeChangeReceiver receiver;

    public StreamVolumeManager(Context context, Handler eventHandler, Listener listener) {
        this.applicationContext = context.getApplicationContext();
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.audioManager = (AudioManager) this.applicationContext.getSystemService(Context.AUDIO_SERVICE);
        if (this.audioManager == null) {
            throw new IllegalStateException();
        }
        // The music stream until the player is given another.
        this.streamType = AudioManager.STREAM_MUSIC;
        this.volume = volumeOf(this.audioManager, this.streamType);
        this.muted = mutedOf(this.audioManager, this.streamType);
        VolumeChangeReceiver receiver = new VolumeChangeReceiver();
        try {
            this.applicationContext.registerReceiver(receiver,
                    new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
            this.receiver = receiver;
        } catch (RuntimeException e) {
            Log.w("StreamVolumeManager", "Error registering stream volume receiver", e);
        }
    }

    /** Follows streamType from now on; the listener hears of the change, and of a new volume. */
    public final void setStreamType(int streamType) {
        if (this.streamType == streamType) {
            return;
        }
        this.streamType = streamType;
        updateVolumeAndNotifyIfChanged();
        this.listener.onStreamTypeChanged(streamType);
    }

    /** Stops following the stream's volume; call when the player is released. */
    public final void release() {
        if (this.receiver != null) {
            this.applicationContext.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final void updateVolumeAndNotifyIfChanged() {
        int newVolume = volumeOf(this.audioManager, this.streamType);
        boolean newMuted = mutedOf(this.audioManager, this.streamType);
        if (this.volume != newVolume || this.muted != newMuted) {
            this.volume = newVolume;
            this.muted = newMuted;
            this.listener.onStreamVolumeChanged(newVolume, newMuted);
        }
    }

    /** The stream's volume; its maximum when the platform can't tell. */
    public static int volumeOf(AudioManager audioManager, int streamType) {
        try {
            return audioManager.getStreamVolume(streamType);
        } catch (RuntimeException e) {
            Log.w("StreamVolumeManager", "Could not retrieve stream volume for stream type " + streamType, e);
            return audioManager.getStreamMaxVolume(streamType);
        }
    }

    /** Whether the stream is muted (below API 23: whether its volume is 0). */
    public static boolean mutedOf(AudioManager audioManager, int streamType) {
        if (BuildInfo.SDK_INT >= 23) {
            return audioManager.isStreamMute(streamType);
        }
        return volumeOf(audioManager, streamType) == 0;
    }

    /** Re-reads the volume on the event handler's thread whenever the system reports a change. */
    public final class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            eventHandler.post(StreamVolumeManager.this::updateVolumeAndNotifyIfChanged);
        }
    }
}
