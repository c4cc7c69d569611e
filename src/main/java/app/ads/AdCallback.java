/*
 * Binder interface for recording an impression and reporting a click with a string.
 */
package app.ads;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void recordImpression();

    void reportClick(String str);
}
