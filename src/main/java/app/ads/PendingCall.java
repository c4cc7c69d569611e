package app.ads;

/**
 * One reference to the JavaScript engine (RpcService.call gives it): it resolves to the engine's
 * page (Subscribable) once the engine is ready, or fails. A caller that is done with it releases
 * it once: when the reference resolved the engine is told the reference is gone (EngineReleaser),
 * when it was rejected the engine is told the same after the rejection is logged
 * (RejectionCallback).
 */
public class PendingCall extends ObservableFuture<Subscribable> {
    public final Object lock = new Object();
    public final ReferenceOwner engine;
    public boolean released;

    public PendingCall(ReferenceOwner engine) {
        this.engine = engine;
    }

    /** addCallback under the name the engine's callers use. */
    public final void addListener(ValueCallback2<Subscribable> onReady, RejectionCallbackBase onRejected) {
        addCallback(onReady, onRejected);
    }

    /** Gives the reference back; later calls do nothing. */
    public final void release() {
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
            addCallback(new EngineReleaser(this), new RejectionCallback(engine));
        }
    }

    /** release() under the name the JSON response handler uses when a call has answered. */
    public final void finish() {
        release();
    }
}
