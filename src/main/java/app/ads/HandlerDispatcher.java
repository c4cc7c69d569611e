/*
 * Posts video output updates to a listener's handler.
 */
package app.ads;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final PlaybackListener listener;

    public HandlerDispatcher(Handler handler, PlaybackListener playbackListener) {
        Handler handler2 = null;
        // The handler is kept only when a listener exists, so without a listener dispatch returns
        // without posting.
        if (playbackListener != null) {
            handler2 = handler;
        }
        this.handler = handler2;
        this.listener = playbackListener;
    }

    public final void dispatch(VideoOutput videoOutput) {
        // acquires and releases the output's monitor before posting
        synchronized (videoOutput) {
        }
        Handler handler = this.handler;
        if (handler == null) return;
        // Each call posts a new ScheduledRunnable carrying this dispatcher and the output.
        handler.post(new ScheduledRunnable(this, videoOutput));
    }
}
