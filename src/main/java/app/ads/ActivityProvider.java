package app.ads;

import android.app.Activity;

/**
 * Gives the activity an ad view is shown in (null while it is not in one).
 */
public interface ActivityProvider {
    Activity getActivity();
}
