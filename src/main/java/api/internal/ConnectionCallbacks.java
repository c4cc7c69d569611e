/*
 * Callback contract for a connection coming up with a Bundle, or being suspended with an integer
 * code.
 */
package api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);
    void onConnectionSuspended(int i);
}
