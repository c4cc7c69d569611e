/*
 * Callback pair telling a listener whether an ad became ready or failed.
 */
package ads.internal;

public interface AdLifecycleCallback
{

	void onAdReady();

	void onAdFailed();
}
