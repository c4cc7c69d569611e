package app.ads;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

/**
 * Tells a frame release helper the refresh rate of the default display, now and whenever that
 * display changes (ExoPlayer's DisplayHelperV17, through DisplayManager; DisplayMetricsProvider is
 * the one for older systems).
 */
public final class DisplayManagerHelper implements ResultListener2, DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public ReleaseHelperHolder listener;

    public DisplayManagerHelper(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    /** Registers on the calling thread's looper (the main looper where it has none). */
    @Override
    public final void onResult(ReleaseHelperHolder releaseHelperHolder) {
        this.listener = releaseHelperHolder;
        Looper looper = Looper.myLooper();
        this.displayManager.registerDisplayListener(this, new Handler(looper != null ? looper : Looper.getMainLooper()));
        VideoFrameReleaseHelper2.updateRefreshRate(releaseHelperHolder.helper, defaultDisplay());
    }

    @Override
    public final void release() {
        this.displayManager.unregisterDisplayListener(this);
        this.listener = null;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        ReleaseHelperHolder listener = this.listener;
        if (listener != null && displayId == Display.DEFAULT_DISPLAY) {
            VideoFrameReleaseHelper2.updateRefreshRate(listener.helper, defaultDisplay());
        }
    }

    private Display defaultDisplay() {
        return this.displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }
}
