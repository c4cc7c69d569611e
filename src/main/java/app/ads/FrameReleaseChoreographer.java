/*
 * Tracks the latest frame time on a handler thread of its own. The constructor starts the thread
 * and posts message 0, so the Choreographer is obtained on that thread's looper. Messages 1 and 2
 * add and remove a user, and frame callbacks run only while at least one user exists. Each doFrame
 * stores the frame time and reposts itself with a 500 ms delay.
 */
package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();
    public final HandlerThread handlerThread;
    public final Handler handler;
    public Choreographer choreographer;
    /**
     * Count of current users, changed only in handleMessage, which runs on the handler thread, so
     * it needs no lock.
     */
    public int refCount;
    /**
     * Volatile so that reads from other threads see the handler thread's latest write; it holds
     * -9223372036854775807L at start and again after the last user leaves.
     */
    public volatile long lastFrameTimeNs;

    public FrameReleaseChoreographer() {
        this.lastFrameTimeNs = -9223372036854775807L;
        this.handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        this.handlerThread.start();
        Handler handler = BuildInfo.createHandler(this.handlerThread.getLooper(), this);
        this.handler = handler;
        // Choreographer.getInstance needs a looper thread, so it is fetched when the handler
        // thread handles this message and not on the constructing thread.
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        if (choreographer != null) {
            choreographer.postFrameCallbackDelayed(this, 500);
        } else {
            throw null;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.choreographer = Choreographer.getInstance();
                return true;
            case 1:
                this.refCount++;
                // Only the first user starts callbacks: as the count goes from 0 to 1 to 2, one
                // callback is posted, and the second increment posts nothing.
                if (this.refCount == 1) {
                    Choreographer choreographer = this.choreographer;
                    if (choreographer != null) {
                        choreographer.postFrameCallback(this);
                    } else {
                        throw null;
                    }
                }
                return true;
            case 2:
                this.refCount--;
                // Callbacks stop and the stored time is reset only when the last user leaves.
                if (this.refCount == 0) {
                    Choreographer choreographer = this.choreographer;
                    if (choreographer != null) {
                        choreographer.removeFrameCallback(this);
                        this.lastFrameTimeNs = -9223372036854775807L;
                    } else {
                        throw null;
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
