/*
 * Listener that casts each event object to LifecycleListener2 and passes the stored RequestHolder2
 * to its onFailure.
 */
package app.ads;

public final class CallbackBinder implements Listener {
	public final RequestHolder2 callback;

	public CallbackBinder(RequestHolder2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onEvent(Object obj) {
		RequestHolder2 callback = this.callback;
		LifecycleListener2 it = (LifecycleListener2) obj;
		it.onFailure(callback);
	}
}
