/*
 * Describes a view laid over an ad: a weak reference to the view, its class name, its purpose and
 * a fixed description.
 */
package app.ads;

import android.view.View;

public final class OverlayInfo {
	public final ViewWeakReference viewWrapper;
	public final String viewClassName;
	public final OverlayPurpose purpose;
	public final String description;

	public OverlayInfo(View view, OverlayPurpose purpose, String formCaption) {
		this.viewWrapper = new ViewWeakReference(view);
		// getCanonicalName returns null for anonymous or local view classes.
		this.viewClassName = view.getClass().getCanonicalName();
		this.purpose = purpose;
		this.description = "Ad overlay";
	}
}
