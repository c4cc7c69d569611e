package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import ads.internal.SignalProvider;

/**
 * Stand-in for the ad SDK's basic signals engine: the signal collector that
 * {@link ads.internal.SignalsCollector} falls back to (and {@link ads.internal.SignalCallable}
 * builds for the click signals of an {@link AnalyticsHub}) when the separately delivered signal
 * program ({@link PcamSignals}) is not installed. The engine encodes its signals with the SDK's
 * protected code, which is not part of this build: like PcamSignals, the signal strings of this
 * stand-in are empty, and the touches and views it is given are not kept.
 */
public final class BasicSignals implements SignalProvider {
    public final String afmaVersion;
    public final Context context;
    public final boolean isTesting;
    /** The collector's mode this engine was made for (0 when made without one). */
    public final int mode;

    private BasicSignals(String afmaVersion, Context context, boolean isTesting, int mode) {
        this.afmaVersion = afmaVersion;
        this.context = context;
        this.isTesting = isTesting;
        this.mode = mode;
    }

    public static BasicSignals create(String afmaVersion, Context context, boolean isTesting) {
        return new BasicSignals(afmaVersion, context, isTesting, 0);
    }

    public static BasicSignals createWithMode(String afmaVersion, Context context, boolean isTesting, int mode) {
        return new BasicSignals(afmaVersion, context, isTesting, mode);
    }

    @Override
    public final String collectSignalsSimple(Context context, String str, View view) {
        return "";
    }

    @Override
    public final String collectSignals(Context context, String str, View view, Activity activity) {
        return "";
    }

    @Override
    public final String collectViewSignals(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public final String collectBasicSignals(Context context) {
        return "";
    }

    @Override
    public final synchronized void recordTouchEvent(MotionEvent motionEvent) {
        // The touch goes into the signals, which this stand-in doesn't encode.
    }

    @Override
    public final synchronized void recordTouchPosition(int x, int y, int duration) {
        // The touch goes into the signals, which this stand-in doesn't encode.
    }

    @Override
    public final synchronized void reportView(View view) {
        // The view goes into the signals, which this stand-in doesn't encode.
    }
}
