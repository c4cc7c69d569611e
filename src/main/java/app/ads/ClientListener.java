package app.ads;

import android.view.MotionEvent;

/**
 * Hears the touches an ad view gets (set by setClientListener; AdWebViewImpl.onTouchEvent hands
 * each touch on before the view handles it).
 */
public interface ClientListener {
    void onTouch(MotionEvent event);
}
