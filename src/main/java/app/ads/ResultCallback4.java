/*
 * An IInterface callback whose single method receives a CallbackStatus.
 */
package app.ads;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void onResult(CallbackStatus status);
}
