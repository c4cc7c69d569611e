package app.ads;

/**
 * Passes the owner's playback error (Identifier.policy) to each listener it receives. The argument must be a Listener2, or
 * the cast throws.
 */
public final class ForwardingCallback implements ValueCallback2 {
	public final Identifier owner;

	public ForwardingCallback(Identifier owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object listener) {
		((Listener2) listener).onFinished(owner.policy);
	}
}
