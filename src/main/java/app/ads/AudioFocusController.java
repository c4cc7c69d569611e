/*
 * Tracks an audio-focus state and a volume multiplier for a StreamPlayer, and pushes changes to
 * that player through a listener that is cast to ComponentListener. The constructor gets the
 * AudioManager from the application context and wraps itself in an AudioFocusHandler, which
 * receives focus callbacks on the given Handler. getPlayerCommand releases any held focus before
 * turning playWhenReady into a command. setFocusState derives the multiplier from the new state
 * and tells the player only when that multiplier changes.
 */
package app.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusController {
    public final AudioManager audioManager;
    public final AudioFocusHandler focusHandler;
    public AudioFocusListener listener;
    public int focusState;
    public float volumeMultiplier = 1.0f;

    public AudioFocusController(Context context, Handler handler, AudioFocusListener listener) {
        AudioManager systemService = (AudioManager) context.getApplicationContext().getSystemService("audio");
        if (systemService == null) {
            // Fails at construction when the context yields no AudioManager.
            throw new NullPointerException();
        }
        this.audioManager = systemService;
        this.listener = listener;
        this.focusHandler = new AudioFocusHandler(this, handler);
        // State 0 means no focus is held, which is what abandonAudioFocus checks for.
        this.focusState = 0;
    }

    public final int getPlayerCommand(boolean playWhenReady) {
        abandonAudioFocus();
        // Returns 1 when playWhenReady is true and -1 otherwise; focus is released first in both
        // cases.
        return !playWhenReady ? -1 : 1;
    }

    public final void abandonAudioFocus() {
        if (this.focusState != 0) {
            // On SDK 26 and above the AudioManager call is skipped, but the state is still reset
            // to 0.
            if (BuildInfo.SDK_INT < 26) {
                this.audioManager.abandonAudioFocus(this.focusHandler);
            }
            setFocusState(0);
        }
    }

    public final void setFocusState(int state) {
        if (this.focusState != state) {
            this.focusState = state;
            // State 3 ducks the volume to 0.2 and every other state uses 1.0. Going from 3 to 1,
            // for example, moves the multiplier from 0.2 to 1.0 and sends one notification.
            float f = state == 3 ? 0.2f : 1.0f;
            // A change such as 0 to 1 leaves the multiplier at 1.0, so no renderer message is
            // sent.
            if (this.volumeMultiplier != f) {
                this.volumeMultiplier = f;
                notifyVolumeChanged();
            }
        }
    }

    public final void notifyListener(int command) {
        AudioFocusListener listener = this.listener;
        if (listener != null) {
            ComponentListener componentListener = (ComponentListener) listener;
            boolean playWhenReady = componentListener.player.getPlayWhenReady();
            // Passes the player's current playWhenReady back unchanged, together with the new
            // command.
            componentListener.player.updatePlayWhenReady(playWhenReady, command, StreamPlayer.getAudioFocusState(playWhenReady, command));
        }
    }

    private final void notifyVolumeChanged() {
        AudioFocusListener listener = this.listener;
        if (listener != null) {
            StreamPlayer componentListener = ((ComponentListener) listener).player;
            // The effective volume is the player's volume times the multiplier read from its
            // noisyReceiver field. For example, 0.5 * 0.2 = 0.1.
            componentListener.sendRendererMessage(1, 2, componentListener.volume * componentListener.noisyReceiver.volumeMultiplier);
        }
    }
}
