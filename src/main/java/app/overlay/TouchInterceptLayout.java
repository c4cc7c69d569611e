/*
 * A RelativeLayout that lets a DebugMenu see touch events headed for its children without
 * consuming them. The constructor copies three strings into the menu's fields, and touchDisabled
 * stops the forwarding.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.debug.DebugMenu;

public final class TouchInterceptLayout extends RelativeLayout {
    public final DebugMenu touchHandler;
    public boolean touchDisabled;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.touchDisabled) {
            this.touchHandler.onTouchEvent(event);
        }
        // Returning false never takes over the gesture, so children still receive every event.
        return false;
    }

    public TouchInterceptLayout(Context context, String range, String view, String substitutions) {
        super(context);
        this.touchHandler = new DebugMenu(context);
        this.touchHandler.dialogName = range;
        this.touchHandler.afmaVersion = view;
        this.touchHandler.adUnitId = substitutions;
    }
}
