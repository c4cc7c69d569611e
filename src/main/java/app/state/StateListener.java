package app.state;

import androidx.annotation.RecentlyNonNull;

/**
 * to listen for the status updates of {@link ApiKey}
 */
public interface StateListener
{
	/**
	 * called with the current {@link ApiKey}
	 */
	void onStateChanged(@RecentlyNonNull ApiKey state);
}
