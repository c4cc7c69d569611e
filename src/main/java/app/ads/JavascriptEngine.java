package app.ads;

import ads.debug.AdLog;

/**
 * One JavaScript engine of the engine store (StoreImpl), completed with the loaded engine or
 * rejected when it could not load. It counts the references handed out on it (PendingCall): the
 * engine is destroyed once it is marked destroyable (a newer engine took its place, or its load
 * failed) and no reference is left.
 */
public final class JavascriptEngine extends ObservableFuture<AdResponse> implements ReferenceOwner {
    public final Object lock = new Object();
    public int references;
    public boolean destroyable;
    public boolean destroyed;

    /** A new reference to this engine: it resolves to a session on the engine's page, or is rejected with it. */
    public final PendingCall newReference() {
        PendingCall reference = new PendingCall(this);
        synchronized (lock) {
            addCallback(engine -> reference.future.set(engine.getWebView()), reference::reject);
            references++;
        }
        return reference;
    }

    /** A reference is given back. */
    @Override
    public final void release() {
        synchronized (lock) {
            if (references > 0) {
                references--;
            }
            destroyIfUnused();
        }
    }

    /** Marks the engine destroyable; it goes once no reference is left. */
    public final void destroy() {
        synchronized (lock) {
            destroyable = true;
            destroyIfUnused();
        }
    }

    private void destroyIfUnused() {
        if (destroyable && references == 0 && !destroyed) {
            destroyed = true;
            AdLog.verbose("Destroying the JS engine: it is destroyable and no reference is left.");
            addCallback(engine -> engine.destroy(), () -> { });
        }
    }
}
