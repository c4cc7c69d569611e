/*
 * Binds a pending result to a target under the target's lock: onValue stores it and starts it, and
 * onCleared drops it. The value must be a PendingResult.
 */
package app.ads;

public final class ListenerBinder2 implements ValueListener {
    public final BindingTarget target;


    public ListenerBinder2(BindingTarget target) {
        this.target = target;
    }

    @Override
    public final void onValue(Object obj) {
        PendingResult pendingResult = (PendingResult) obj;
        synchronized (this.target) {
            this.target.result = pendingResult;
            this.target.result.start();
        }
    }

    @Override
    public final void onCleared() {
        synchronized (this.target) {
            this.target.result = null;
        }
    }
}
