package app.ads;

import ads.debug.AdLog;

/**
 * Applies one platform audio focus change to the controller, on the handler's thread: gaining
 * focus resumes playback, losing it for good stops playback and gives focus up, a transient loss
 * waits for focus to come back, and a loss that allows ducking only lowers the volume.
 */
public final class AudioFocusChangeTask implements Runnable {
    public final AudioFocusHandler owner;
    public final int focusChange;

    public AudioFocusChangeTask(AudioFocusHandler owner, int focusChange) {
        this.owner = owner;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        AudioFocusController controller = this.owner.controller;
        switch (this.focusChange) {
            case 1: // AudioManager.AUDIOFOCUS_GAIN
                controller.setFocusState(1);
                controller.notifyListener(1);
                return;
            case -1: // AudioManager.AUDIOFOCUS_LOSS
                controller.notifyListener(-1);
                controller.abandonAudioFocus();
                return;
            case -2: // AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                controller.notifyListener(0);
                controller.setFocusState(2);
                return;
            case -3: // AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                controller.setFocusState(3);
                return;
            default:
                AdLog.warn("Unknown focus change type: " + this.focusChange);
        }
    }
}
