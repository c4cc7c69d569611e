/*
 * Blurs a stored bitmap in a background task and posts it as the host activity's window
 * background. doWork looks the bitmap up by the overlay options' count, blurs it through the
 * settings helper, then posts a WindowBackgroundSetter to ActivityLauncher's handler.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ads.internal.AdServices;
import ads.debug.ActivityLauncher;
import ads.debug.BackgroundTask;
import ads.debug.ApiLevelHelper;

public final class BitmapDrawableTask extends BackgroundTask {
    public final OverlayActivity host;

    @Override
    public final void doWork() {
        Bitmap bitmap = AdServices.INSTANCE.clockSync.bitmaps.get(this.host.adOverlayInfo.adOptions.count);
        // A missing bitmap posts nothing, so the window background stays unchanged.
        if (bitmap != null) {
            ApiLevelHelper factory = AdServices.INSTANCE.settings;
            OverlayActivity activity = this.host;
            Drawable androidColumn = factory.blurBitmap(activity.activity, bitmap, activity.adOverlayInfo.adOptions.showFlagC, activity.adOverlayInfo.adOptions.scale);
            ActivityLauncher.handler.post(new WindowBackgroundSetter(this, androidColumn));
        }
    }

    public BitmapDrawableTask(OverlayActivity contextActivity) {
        this.host = contextActivity;
    }
}
