package app.ads;

import android.content.Context;
import android.graphics.SurfaceTexture;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the render thread of a spherical (360 degree) video: the GL renderer that draws the
 * part of the frame the viewer looks at is not rebuilt here. The thread makes no output texture:
 * it opens latch at once with outputTexture null, so the video views take their own fallback and
 * draw the frames straight onto their texture, not turned by drags or the rotation sensor
 * (DisplayOrientationListener, which the renderer listens to).
 */
public final class TextureThread extends Thread implements Marker8 {
    public final DisplayOrientationListener orientation;
    public final Object renderLock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public int width;
    public int height;
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture outputTexture;

    public TextureThread(Context context) {
        super("SphericalVideoRenderer");
        this.orientation = new DisplayOrientationListener(context);
        this.orientation.listener = this;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void quit() {
    }

    public final void setVolume(float dx, float dy) {
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
