/*
 * A full-size FrameLayout wrapping one root view that lets a DebugMenu see every touch passing
 * through without consuming any, and that destroys its AdWebView children whenever all views are
 * removed.
 */
package app.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ads.debug.DebugMenu;

import java.util.ArrayList;

public final class OverlayFrameLayout extends FrameLayout {
    public final DebugMenu touchHandler;

    public OverlayFrameLayout(Context context, View rootView, DebugMenu touchHandler) {
        super(context);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(rootView);
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchHandler.onTouchEvent(ev);
        // Returning false never steals the gesture, so children still receive each event after the
        // menu has seen it.
        return false;
    }

    @Override
    public void removeAllViews() {
        // Web views are collected first because getChildAt can no longer reach them after removal;
        // they are destroyed only once detached from this layout.
        ArrayList<AdWebView> webViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && child instanceof AdWebView) {
                webViews.add((AdWebView) child);
            }
        }
        super.removeAllViews();
        for (int i = 0, len = webViews.size(); i < len; i++) {
            webViews.get(i).destroy();
        }
    }
}
