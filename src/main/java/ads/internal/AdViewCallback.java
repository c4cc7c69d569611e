package ads.internal;

import android.view.View;

/**
 * Receives the loaded ad view, plus click and close events.
 */
public interface AdViewCallback
{

	void onAdLoaded(View adView);

	void onAdClicked();

	void onAdClosed();
}
