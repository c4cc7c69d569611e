package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the message handlers of the player's threads (ExoPlayer Clock.createHandler): callbacks
 * run on the given looper's thread.
 */
public interface HandlerProvider {
    MessageFactory create(Looper looper, Handler.Callback callback);
}
