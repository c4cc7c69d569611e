package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.internal.AdServices;
import app.ads.AdFlags;
import app.ads.AdOverlayStub;
import app.ads.ServiceRegistry2;
import app.ads.ObjectWrapper;

/**
 * Hosts an ad overlay in an activity and reports its close to overlayEventListener at most once.
 */
public final class AdOverlayActivity extends AdOverlayStub {

	// ========================================
	// Variables
	// ========================================

	public final AdOverlayInfoParcel adOverlayInfo;
	public final Activity activity;

	/**
	 * <p>Whether the overlay was already resumed once; kept in the saved state.</p>
	 */
	public boolean hasResumed = false;

	/**
	 * <p>Whether the close was already reported to the listener.</p>
	 */
	public boolean closed = false;

	/**
	 * <p>Constructor.</p>
	 *
	 * @param activity An instance of an {@link Activity}.
	 */
	public AdOverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfo) {
		this.adOverlayInfo = adOverlayInfo;
		this.activity = activity;
	}

	// ========================================
	// AdOverlay Method Implementation
	// ========================================

	@Override
	public final void onCallback(ObjectWrapper onSpectrumMessage) {}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {}

	@Override
	public final boolean isReady() {
		return false;
	}

	// ========================================
	// OverlayActivity Implementation
	// ========================================

	@Override
	public final void onBundleReceived(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, so it comes first.
		if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.overlayNoTitle)) {
			this.activity.requestWindowFeature(1); // FEATURE_NO_TITLE
		}

		// True only when the restored state saved hasResumed as true; a missing key counts as
		// false.
		final boolean hasRestoredResumedState = savedInstanceState != null && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);

		// The click and open callbacks run only on a fresh launch. A restored instance that had
		// not resumed skips them but still calls startRequest.
		if (this.adOverlayInfo != null && !hasRestoredResumedState) {
			if (savedInstanceState == null) {
				if (this.adOverlayInfo.adClickCallback != null) {
					this.adOverlayInfo.adClickCallback.onAdClicked();
				}

				if (this.adOverlayInfo.task != null) {
					this.adOverlayInfo.task.onOverlayOpened();
				}

				// A missing extra defaults to true, so callers must pass false explicitly to
				// suppress the callback.
				if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
					if (this.adOverlayInfo.overlayEventListener != null) {
						this.adOverlayInfo.overlayEventListener.onClosed();
					}
				}
			}

			// overlayData is dereferenced unconditionally here, so it must be non-null. A false
			// result falls through to finish().
			final boolean isShown = AdServices.INSTANCE.addisPool.startRequest(
				this.activity, this.adOverlayInfo.overlayData, this.adOverlayInfo.overlayCallback,
				this.adOverlayInfo.overlayData.listener
			);

			if (isShown) {
				return;
			}
		}

		this.activity.finish();
	}

	@Override
	public final void onBundle(Bundle outState) {
		// Saved so that an overlay recreated after this point finishes instead of starting again.
		outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
	}

	@Override
	public final void onStarted() {
		// Whichever of these callbacks first sees the activity finishing reports the close;
		// closeOnce makes the later ones do nothing.
		if (this.activity.isFinishing()) {
			this.closeOnce();
		}
	}

	@Override
	public final void onPublished() {
		if (this.adOverlayInfo.overlayEventListener != null) {
			this.adOverlayInfo.overlayEventListener.onStop();
		}
	}

	@Override
	public final void onPaused() {}

	@Override
	public final void onSuperEvent() {
		// The first call only marks the overlay and notifies overlayEventListener; the second call finishes
		// the activity.
		if (this.hasResumed) {
			this.activity.finish();
		} else {
			this.hasResumed = true;
			if (this.adOverlayInfo.overlayEventListener != null) {
				this.adOverlayInfo.overlayEventListener.onBackPressed();
			}
		}
	}

	@Override
	public final void onImported() {}

	@Override
	public final void onClosed() {
		if (this.adOverlayInfo.overlayEventListener != null) {
			this.adOverlayInfo.overlayEventListener.onPause();
		}

		if (this.activity.isFinishing()) {
			this.closeOnce();
		}
	}

	@Override
	public final void onFinished() {}

	@Override
	public final void onThrown() {
		if (this.activity.isFinishing()) {
			this.closeOnce();
		}
	}

	@Override
	public final void onLooped() {}

	/**
	 * <p>It is okay to happen more than once. But only the first
	 * occurrence will be notified on the {@link OverlayEventListener}.</p>
	 */
	public final synchronized void closeOnce() {

		// ========================================
		// Begin of the Synchronized Section
		// ========================================

		if (!this.closed) {
			if (this.adOverlayInfo.overlayEventListener != null) {
				// Reason code 4, the same value InvalidParcelOverlay stores in closeReason.
				this.adOverlayInfo.overlayEventListener.onFinishRequested(4);
			}

			// Marked closed even when there is no listener, so later calls never notify.
			this.closed = true;
		}

		// ========================================
		// End of the Synchronized Section
		// ========================================
	}
}
