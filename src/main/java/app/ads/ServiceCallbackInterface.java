/*
 * Binder interface with two callbacks: one clears state and one delivers a request holder.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceCallbackInterface extends IInterface {
    void clearState();

    void onResult(RequestHolder2 requestHolder);
}
