/*
 * Runnable that casts the owner's player to CacheListener and, if its event listener is set, calls
 * onFinished on it.
 */
package app.ads;

import android.view.Surface;

public final class SurfaceUpdateTask implements Runnable {
    public final ExoPlayerAdapterView owner;
    public final Surface surface;
    @Override
    public final void run() {
        // A player of any other type throws ClassCastException, and a null listener means nothing
        // is called.
        PlayerEventListener2 listener = ((CacheListener) owner.player).eventListener;
        if (listener != null) {
            listener.onFinished();
        }
    }

    public SurfaceUpdateTask(ExoPlayerAdapterView adContext, Surface surface) {
        this.owner = adContext;
        this.surface = surface;
    }
}
