package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import ads.internal.SignalProvider;

/**
 * Stand-in for the signal program ("pcam") that the services module delivers as a separate
 * download and {@link ads.internal.SignalsCollector} runs when it is installed. No such program
 * is part of this build: the signals never become {@link #ready}, so the collector falls back to
 * its basic signals; the signal strings of this stand-in are empty and the touches and views it
 * is given are not kept.
 */
public final class PcamSignals implements SignalProvider {
    public final String afmaVersion;
    public final Context context;
    public final boolean isTesting;
    public final boolean useAltPath;
    /** Set once the program has been loaded; read under this object's lock. */
    public boolean ready;

    private PcamSignals(String afmaVersion, Context context, boolean isTesting, boolean useAltPath) {
        this.afmaVersion = afmaVersion;
        this.context = context;
        this.isTesting = isTesting;
        this.useAltPath = useAltPath;
    }

    public static PcamSignals create(String afmaVersion, Context context, boolean isTesting, boolean useAltPath) {
        PcamSignals signals = new PcamSignals(afmaVersion, context, isTesting, useAltPath);
        signals.execute();
        return signals;
    }

    /** Loads the program; without one in this build, the signals stay not ready. */
    public final synchronized void execute() {
        this.ready = false;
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
    public final synchronized void recordTouchPosition(int i, int i2, int i3) {
        // The touch goes into the signals, which this stand-in doesn't encode.
    }

    @Override
    public final synchronized void reportView(View view) {
        // The view goes into the signals, which this stand-in doesn't encode.
    }
}
