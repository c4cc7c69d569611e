/*
 * Exposes a single getter that returns a MediaSourceListener.
 */
package app.ads;

public interface ValueSupplier {
	public abstract MediaSourceListener getListener();
}
