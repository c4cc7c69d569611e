/*
 * A Runnable that sets an already built drawable as the window background of the activity behind
 * the owning BitmapDrawableTask's host.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundSetter implements Runnable {
    public final BitmapDrawableTask owner;
    public final Drawable drawable;

    @Override
    public final void run() {
        this.owner.host.activity.getWindow().setBackgroundDrawable(this.drawable);
    }

    public WindowBackgroundSetter(BitmapDrawableTask owner, Drawable androidColumn) {
        this.owner = owner;
        this.drawable = androidColumn;
    }
}
