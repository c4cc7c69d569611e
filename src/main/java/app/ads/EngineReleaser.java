/*
 * Casts the received value to Subscribable, logs a verbose message, then releases the engine held
 * by the owning PendingCall.
 */
package app.ads;

import ads.debug.AdLog;

public final class EngineReleaser implements ValueCallback2 {
	public final PendingCall owner;

	public EngineReleaser(PendingCall owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object obj) {
		String msg = "Releasing engine reference.";
		Subscribable it = (Subscribable) obj;
		AdLog.verbose(msg);
		this.owner.engine.release();
	}
}
