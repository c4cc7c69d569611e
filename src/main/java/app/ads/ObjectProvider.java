/*
 * Provides a new ObjectValue on every call.
 */
package app.ads;

public final class ObjectProvider implements Provider2 {
	@Override
	public final Object provide() {
		return new ObjectValue();
	}
}
