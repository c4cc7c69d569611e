package app.ads;

/**
 * Passes the owner's errorCode to each listener it receives. The argument must be a Listener2, or
 * the cast throws.
 */
public final class ForwardingCallback implements ValueCallback2 {
	public final AdRequestConfig2 owner;

	public ForwardingCallback(AdRequestConfig2 owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object listener) {
		((Listener2) listener).onFinished(owner.errorCode);
	}
}
