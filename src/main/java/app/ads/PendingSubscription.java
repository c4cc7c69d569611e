package app.ads;

/**
 * The twin of Subscription that unregisters: once the web view resolves, the callback is removed
 * from the handlers under key (SignalsBridge.unsubscribe).
 */
public final class PendingSubscription implements ResultHandler {
	public final String key;
	public final RequestHandler2 callback;

	public PendingSubscription(String key, RequestHandler2 callback) {
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void onFailure(Throwable e) {
	}

	/**
	 * Expects an AdWebView and removes the callback from key; failures are ignored.
	 */
	@Override
	public final void onSuccess(Object o) {
		((AdWebView) o).removeHandler(key, callback);
	}
}
