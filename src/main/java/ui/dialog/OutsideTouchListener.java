/*
 * Lets touches inside the dialog's content box pass on unhandled, and sends a copy of any other
 * touch to Dialog.onTouchEvent, rewritten so it reads as a touch outside the window.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration configuration = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = configuration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // The content box is built in the event's coordinates: the rect's left and top offset plus
        // the content view's position and size.
        RectF area = new RectF(
                left + contentView.getLeft(),
                top + contentView.getTop(),
                left + contentView.getLeft() + contentView.getWidth(),
                top + contentView.getTop() + contentView.getHeight());
        if (area.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent sourceEvent = MotionEvent.obtain(event);
        // Only a lifted finger is marked ACTION_OUTSIDE; on API 28 and later, other actions keep
        // their type.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            sourceEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before API 28 the copy becomes an ACTION_DOWN at a point just past the touch slop, above
        // and left of the window; a slop of 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sourceEvent.setAction(MotionEvent.ACTION_DOWN);
            sourceEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(sourceEvent);
    }
}
