package app.ads;

import ads.debug.Log2;

public final class EngineReleaser implements EventHandler2 {
	public final EngineHolder owner;

	public EngineReleaser(EngineHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object obj) {
		String msg = "Releasing engine reference.";
		Subscribable it = (Subscribable) obj;
		Log2.verbose(msg);
		this.owner.engine.release();
	}
}
