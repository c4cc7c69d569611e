/*
 * Receives focus changes from AudioManager and reposts each one as an AudioFocusChangeTask on the
 * stored Handler. The controller's state is then changed on that handler's thread, not on the
 * thread that delivered the callback.
 */
package app.ads;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;
    public final Handler handler;

    public AudioFocusHandler(AudioFocusController audioFocusController, Handler handler) {
        this.controller = audioFocusController;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        this.handler.post(new AudioFocusChangeTask(this, focusChange));
    }
}
