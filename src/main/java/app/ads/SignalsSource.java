/*
 * Contract for anything that can return the current signals as a HeaderValue.
 */
package app.ads;

public interface SignalsSource {
	HeaderValue getSignals();
}
