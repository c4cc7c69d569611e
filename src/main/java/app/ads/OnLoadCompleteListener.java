/*
 * Binder-capable callback with a single notification for when a load completes.
 */
package app.ads;

import android.os.IInterface;

public interface OnLoadCompleteListener extends IInterface {
    void onComplete();
}
