/*
 * Renderer and Handler.Callback in which each overridden method executes throw null, so any call
 * to them ends in a NullPointerException. Construction itself succeeds and passes 0 to
 * RendererBase.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerStub extends RendererBase implements Handler.Callback {
    @Override
    public final void onContinue(long positionUs, boolean resetPositions) {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final boolean isActive() {
        throw null;
    }

    @Override
    public final void onPackage() {
        throw null;
    }

    @Override
    public final int onReturn(TrackFormat format) {
        throw null;
    }

    @Override
    public final void onTransient(TrackFormat[] formats, long startPositionUs, long offsetUs) {
        throw null;
    }

    @Override
    public final void onTimeRange(long startPositionUs, long offsetUs) {
        throw null;
    }

    /**
     * Only code in app.ads can construct it, since the class is final and the constructor
     * protected.
     */
    protected MessageHandlerStub() {
        super(0);
    }
}
