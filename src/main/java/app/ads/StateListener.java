/*
 * Declares Android IInterface callbacks for errors, warnings and RequestHolder2 state changes.
 */
package app.ads;

import android.os.IInterface;

public interface StateListener extends IInterface {
    void onError(String message);

    void onStateChanged(RequestHolder2 info);

    void onWarning(String message);
}
