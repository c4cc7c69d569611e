/*
 * Supplies an Activity and a Context to callers that need Android UI or app resources.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    Activity getActivity();

    Context getContext();
}
