/*
 * Relays the audio-becoming-noisy broadcast to the listener on the event handler's thread.
 * onReceive only posts this object to the handler, and run, executed later by that handler, makes
 * the listener call.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * ExoPlayer's AudioBecomingNoisyReceiver (of ContextHandlerRegistrar, the AudioBecomingNoisyManager):
 * on ACTION_AUDIO_BECOMING_NOISY it posts itself on the event handler, which then tells the
 * listener.
 */
public final class HandlerEventReceiver extends BroadcastReceiver implements Runnable {
    public final ContextHandlerRegistrar owner;
    public final Handler eventHandler;
    public final HandlerEventListener listener;

    public HandlerEventReceiver(ContextHandlerRegistrar owner, Handler eventHandler,
            HandlerEventListener listener) {
        this.owner = owner;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // Posting moves the listener call onto the handler's thread. The same Runnable is
            // posted each time, so each matching broadcast queues one more call.
            this.eventHandler.post(this);
        }
    }

    @Override
    public final void run() {
        this.listener.onAudioBecomingNoisy();
    }
}
