/*
 * Binder interface with a single callback that receives a log message string.
 */
package app.ads;

import android.os.IInterface;

public interface LogCallback extends IInterface {
    void onLogMessage(String str);
}
