package app.ads;

import android.os.Bundle;

public final class PrefetchFlagSetter implements BundleWriter {
	public static final PrefetchFlagSetter INSTANCE = new PrefetchFlagSetter();

	@Override
	public final void accept(Object obj) {
		Bundle bundle = (Bundle) obj;
		bundle.putBoolean("sdk_prefetch", true);
	}
}
