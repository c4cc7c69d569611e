/*
 * Works out whether audio focus should be held from wantsFocus, muted and volume, then requests or
 * abandons focus to match. updateFocus does this syncing, and release drops the wish first. Both
 * updateFocus and system focus changes report through callback.onComplete.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public final Callback callback;
    public boolean focusGranted;
    public boolean muted;
    public boolean wantsFocus;
    public float volume = 1.0f;

    public AudioFocusHelper(Context context, Callback callback) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.callback = callback;
    }

    public final void release() {
        this.wantsFocus = false;
        updateFocus();
    }

    public final void updateFocus() {
        // Focus is dropped when it is not wanted, when muted, or when volume is not above zero;
        // the negated test also treats a NaN volume as silent.
        if (!this.wantsFocus || this.muted || !(this.volume > 0.0f)) {
            if (!this.focusGranted) {
                return;
            }
            if (this.audioManager != null) {
                this.focusGranted = this.audioManager.abandonAudioFocus(this) == 0;
            }
        } else {
            if (this.focusGranted) {
                return;
            }
            if (this.audioManager != null) {
                this.focusGranted = this.audioManager.requestAudioFocus(this, 3, 2) == 1;
            }
        }
        // Reached only after a request or abandon step, or with no AudioManager, so a call that
        // finds focus already in the wanted state notifies nobody.
        this.callback.onComplete();
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Positive change codes mark focus as held; zero or negative codes mark it as lost.
        this.focusGranted = focusChange > 0;
        this.callback.onComplete();
    }
}
