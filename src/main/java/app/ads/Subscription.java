/*
 * Result handler that, on success, registers the stored key and callback on the AdWebView result;
 * failures are ignored.
 */
package app.ads;

public final class Subscription implements ResultHandler {
	public final String key;
	public final RequestHandler2 callback;

	public Subscription(String key, RequestHandler2 callback) {
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void onFailure(Throwable e) {
	}

	@Override
	public final void onSuccess(Object o) {
		((AdWebView)o).addHandler(key, callback);
  }
}
