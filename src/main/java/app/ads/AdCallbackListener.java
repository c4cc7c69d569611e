/*
 * Binder interface that receives an ad request's error code, its result, or an in-stream event.
 */
package app.ads;

import android.os.IInterface;

public interface AdCallbackListener extends IInterface {
    public void onError(int errorCode);

    public void onResult(RequestHolder2 result);

    public void onEvent(InstreamAd event);
}
