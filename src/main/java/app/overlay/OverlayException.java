/*
 * Checked exception that only carries a message, passed straight to Exception.
 */
package app.overlay;

public final class OverlayException extends Exception {

	// ========================================
	// Construction
	// ========================================

	/**
	 * <p>Constructor.</p>
	 */
	public OverlayException(String message) {
		super(message);
	}
}
