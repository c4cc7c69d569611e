/*
 * Callback interface through which an ad request reports events, error codes and responses.
 */
package app.ads;

import android.os.IInterface;

public interface AdRequestCallbackInterface extends IInterface {

    void onAdEvent(RequestHolder2 info);

    void onErrorCode(int errorCode);

    void onAdResponse(MessageEvent event);
}
