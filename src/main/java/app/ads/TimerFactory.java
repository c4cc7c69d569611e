package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

/** Keeps global layout and scroll-changed listeners on views' tree observers while the views are attached. */
public final class TimerFactory {

  public TimerFactory() {
  }

  /**
   * Adds listener to the view's tree observer now if the view is attached, and again each time it
   * is attached; takes it off when the view is detached, whose observer then goes away.
   */
  public static void register(View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
    view.addOnAttachStateChangeListener(
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View attached) {
            attached.getViewTreeObserver().addOnGlobalLayoutListener(listener);
          }

          @Override
          public void onViewDetachedFromWindow(View detached) {
            detached.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
          }
        });
    if (view.isAttachedToWindow()) {
      view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
  }

  /** The same for a scroll-changed listener: on the view's tree observer while it is attached. */
  public static void registerScroll(View view, final ViewTreeObserver.OnScrollChangedListener listener) {
    view.addOnAttachStateChangeListener(
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View attached) {
            attached.getViewTreeObserver().addOnScrollChangedListener(listener);
          }

          @Override
          public void onViewDetachedFromWindow(View detached) {
            detached.getViewTreeObserver().removeOnScrollChangedListener(listener);
          }
        });
    if (view.isAttachedToWindow()) {
      view.getViewTreeObserver().addOnScrollChangedListener(listener);
    }
  }
}
