/*
 * On every flag change, whatever the value, runs the pending task, resets the web view, then asks
 * its client to check attachment. The client must be an AdWebViewClient for the cast to succeed.
 */
package app.ads;

public final class SessionCallback2 implements FlagListener {
	public final AdWebView session;
	public final DeferredTask pendingTask;

	public SessionCallback2(DeferredTask pendingTask, AdWebView session) {
		this.pendingTask = pendingTask;
		this.session = session;
	}

	@Override
	public void onFlagChanged(boolean changed) {
		DeferredTask pendingTask = this.pendingTask;
		AdWebView session = this.session;
		pendingTask.run();
		session.reset();
		((AdWebViewClient) session.getWebViewClient()).checkAttach();
	}
}
