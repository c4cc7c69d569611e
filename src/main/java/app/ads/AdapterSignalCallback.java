/*
 * Adapts a result to Listener: onEvent casts it to ActionCallback and calls onAction with the
 * stored SessionInfo.
 */
package app.ads;

public final class AdapterSignalCallback implements Listener {
    public final SessionInfo listener;

    public AdapterSignalCallback(SessionInfo fun) {
        listener = fun;
    }

    @Override
    public void onEvent(Object result) {
        SessionInfo listener = this.listener;
        ((ActionCallback) result).onAction(listener);
    }

}
