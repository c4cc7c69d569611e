/*
 * Binder interface that receives an integer status and a connected notification.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceCallback3 extends IInterface {
    void onStatus(int status);
    void onConnected();
}
