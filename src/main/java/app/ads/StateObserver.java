/*
 * Listens for ad loads and context lifecycle events; the lifecycle callbacks do nothing.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

public final class StateObserver implements LoadListener, ContextLifecycle {
	public final CacheProvider owner;

	public StateObserver(Context context, CacheProvider owner, ProcessRegistry processRegistry) {
		this.owner = owner;
	}

	@Override
	public void onResume(Context activity) {
	}

	@Override
	public void onPause(Context activity) {
	}

	@Override
	public void onDestroy(Context activity) {
	}

	@Override
	public void onAdLoaded() {
		final FeatureConfig feature = owner.featureConfig;
		// Returns early when the owner has no feature config or it is turned off, so the
		// subscription read below does not see a null config.
		if (feature == null || !feature.enabled) {
			return;
		}
		ArrayList<String> subscriptionSet = new ArrayList<>();
		if (!owner.featureConfig.subscription.isEmpty()) {
			subscriptionSet.add(owner.featureConfig.subscription);
		}
	}
}
