/*
 * Callback that receives one event as a domain, a name and a Bundle of parameters.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventCallback
{
    void onEvent(String domain, String name, Bundle params);
}
