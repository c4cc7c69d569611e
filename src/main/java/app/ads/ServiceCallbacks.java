package app.ads;

import android.os.IInterface;

/**
 * Binder interface carrying one of three outcomes: a request holder, a config response, or an
 * error string.
 */
public interface ServiceCallbacks extends IInterface {
    void onCallback(RequestHolder2 holder2);

    void onConfig(ConfigResponse response);

    void onError(String error);
}
