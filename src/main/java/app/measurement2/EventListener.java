/*
 * Callback interface that receives an event as two strings, a parameter bundle and a long value.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String str, String str2, Bundle bundle, long j);
}
