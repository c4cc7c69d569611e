/*
 * Shared stateless callback that sets sdk_prefetch to true in the Bundle it receives.
 */
package app.ads;

import android.os.Bundle;

public final class PrefetchFlagSetter implements ValueCallback2 {
	public static final PrefetchFlagSetter INSTANCE = new PrefetchFlagSetter();

	@Override
	public final void accept(Object obj) {
		Bundle bundle = (Bundle) obj;
		bundle.putBoolean("sdk_prefetch", true);
	}
}
