/*
 * Fans each incoming event out to one of six listener slots, each held in an AtomicReference and
 * notified through ThreadUtils.notifyListener. Every forwarding handler first checks delegate:
 * when it is set, the same call goes unchanged to the delegate, so a chain of dispatchers ends at
 * the first one without a delegate. onResult installs that delegate. onPause and onBackPressed do
 * nothing, even when a delegate is set.
 */
package app.ads;

import app.util.ThreadUtils;

import app.overlay.OverlayEventListener;

import java.util.concurrent.atomic.AtomicReference;

public final class EventDispatcher implements EventHandler3,
        ShowListener,
        Callback4,
        OverlayEventListener,
        ValueSink, LifecycleListener2, Task2 {
    /**
     * Each method always uses the same slots: A for goto and handle, B and C for onFor, C for
     * failure, start and close, D for onElse, E for overlay events, and F for status values.
     */
    public final AtomicReference<AdRequestCallbackInterface> sinkA = new AtomicReference<>();
    public final AtomicReference<ControllerCallback> sinkB = new AtomicReference<>();
    public final AtomicReference<ServiceCallbacks2> sinkC = new AtomicReference<>();
    public final AtomicReference<ShowListener> sinkD = new AtomicReference<>();
    public final AtomicReference<OverlayEventListener> sinkE = new AtomicReference<>();
    public final AtomicReference<ResultCallback4> sinkF = new AtomicReference<>();
    /**
     * The source is reset only in onFor, before any slot there is notified.
     */
    public final ResetHandler source;
    // When set, every event is forwarded to this dispatcher instead of the local sinks.
    public EventDispatcher delegate = null;

    public EventDispatcher(ResetHandler resetHandler) {
        source = resetHandler;
    }

    @Override
    public final void onFailure(RequestHolder2 e) {
        // The field is read once into a local, so the null check and the forwarded call use the
        // same dispatcher even if delegate is reassigned meanwhile.
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onFailure(e);
        } else {
            ThreadUtils.notifyListener(sinkC, new ForwardingListener(e));
        }
    }

    /**
     * Pause events are dropped here and never forwarded to a delegate.
     */
    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onResume();
        } else {
            ThreadUtils.notifyListener(sinkE, OverlayEventListener::onResume);
        }
    }

    @Override
    public final void onResult(Callback4 callback) {
        // The callback must be an EventDispatcher, or the cast throws ClassCastException; passing
        // null turns delegation off, so events reach the local slots again.
        delegate = (EventDispatcher) callback;
    }

    @Override
    public final void onFinishRequested(int i) {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onFinishRequested(i);
        } else {
            ThreadUtils.notifyListener(sinkE, new FinishAction(i));
        }
    }

    @Override
    public final void onClosed() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onClosed();
        } else {
            // On close the overlay listener hears first, then slot C gets onDisconnected followed
            // by onConnected, in that order.
            ThreadUtils.notifyListener(sinkE, OverlayEventListener::onClosed);
            ThreadUtils.notifyListener(sinkC, ServiceCallbacks2::onDisconnected);
            ThreadUtils.notifyListener(sinkC, ServiceCallbacks2::onConnected);
        }
    }

    @Override
    public final void onElse() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onElse();
        } else {
            ThreadUtils.notifyListener(sinkD, ShowListener::onElse);
        }
    }

    public final void onFor() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onFor();
        } else {
            // The reset comes before the notifications, so listeners in slots B and C run after
            // the source has been reset.
            source.reset();
            ThreadUtils.notifyListener(sinkB, IntegerFieldWriter.INSTANCE);
            ThreadUtils.notifyListener(sinkC, ServiceCallbacks2::onStop);
        }
    }

    public final void onGoto(MessageEvent e) {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onGoto(e);
        } else {
            ThreadUtils.notifyListener(sinkA, new GotoAction(e));
        }
    }

    @Override
    public final void onStop() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onStop();
        } else {
            ThreadUtils.notifyListener(sinkE, OverlayEventListener::onStop);
        }
    }

    @Override
    public final void setValue(CallbackStatus payload) {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.setValue(payload);
        } else {
            ThreadUtils.notifyListener(sinkF, new ConsumerAdapter(payload));
        }
    }

    @Override
    public final void execute2() {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.execute2();
        } else {
            ThreadUtils.notifyListener(sinkC, ServiceCallbacks2::onStart);
        }
    }

    /**
     * Back presses are ignored here and not forwarded to a delegate.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void handle(RequestHolder2 request) {
        EventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.handle(request);
        } else {
            // Slot A receives two actions in order, HandleAction first and then ValueApplier2.
            ThreadUtils.notifyListener(sinkA, new HandleAction(request));
            ThreadUtils.notifyListener(sinkA, new ValueApplier2(request));
        }
    }
}
