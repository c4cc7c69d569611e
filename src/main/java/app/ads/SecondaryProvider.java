/*
 * Provides a new AdEventDispatcher on every call.
 */
package app.ads;

public final class SecondaryProvider implements Provider2 {
	@Override
	public final Object provide() {
		return new AdEventDispatcher();
	}
}
