/*
 * On rejection, fails the held FutureResult with a JsEngineException saying the JavaScript engine
 * could not be obtained.
 */
package app.ads;

public final class JsEngineErrorHandler implements RejectionCallbackBase {
	public final FutureResult future;

	public JsEngineErrorHandler(FutureResult future) {
		this.future = future;
	}

	@Override
	public final void onRejected() {
		FutureResult future = this.future;
		future.setException(new JsEngineException("Cannot get Javascript Engine"));
	}
}
