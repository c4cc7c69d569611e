/*
 * Adapter that exposes a NativeAdViewDelegate as a ClickableView. Touch events and both JSON
 * snapshots go straight to the delegate. performClick reaches the delegate only when the
 * delegate's view map holds a view under one of the names listed in
 * NativeAdViewWrapper.adIdVersion.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ClickableViewListener implements ClickableView {
    public final ViewGroup container;
    public final NativeAdViewDelegate presentation;

    public ClickableViewListener(NativeAdViewDelegate qb, ViewGroup viewGroup) {
        this.presentation = qb;
        this.container = viewGroup;
    }

    @Override
    public final void performClick() {
        List<String> list = NativeAdViewWrapper.adIdVersion;
        // A null map means the click is dropped entirely.
        Map<String, WeakReference<View>> viewMapCopy = this.presentation.getViewMapCopy();
        if (viewMapCopy != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                // The scan stops at the first listed name that has an entry; a single match is
                // enough to click the container.
                if (viewMapCopy.get(list.get(i)) == null) {
                    i++;
                } else {
                    this.presentation.onClick(this.container);
                    return;
                }
            }
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // Only the event is forwarded; the view argument is passed as null.
        this.presentation.onTouch(null, motionEvent);
    }

    @Override
    public final JSONObject getAdJson() {
        // getAdJson returns collectViewInfo and getViewJson returns collectSignals.
        return this.presentation.collectViewInfo();
    }

    @Override
    public final JSONObject getViewJson() {
        return this.presentation.collectSignals();
    }
}
