package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Collects the ad signals of a request, a view or a click (encoded strings), and takes the
 * touches that go into them. SignalsCollector implements it and hands each call to the delegate
 * it built.
 */
public interface SignalProvider {
    String collectSignalsSimple(Context context, String str, View view);

    String collectSignals(Context context, String str, View view, Activity activity);

    String collectViewSignals(Context context, View view, Activity activity);

    String collectBasicSignals(Context context);

    void recordTouchEvent(MotionEvent motionEvent);

    void recordTouchPosition(int i, int i2, int i3);

    void reportView(View view);
}
