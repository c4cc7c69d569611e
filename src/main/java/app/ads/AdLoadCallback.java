/*
 * Binder interface for reporting an ad load result or failure, plus start, stop and destroy
 * events.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onAdLoaded(RequestHolder2 holder);

    void onAdFailed();

    void onStart();

    void onStop();

    void onDestroy();
}
