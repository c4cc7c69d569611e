package app.ads;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations can be exposed through an Android Binder.
 */
public interface StateListener extends IInterface {
    void onError(String message);

    void onStateChanged(BinderInfo info);

    void onWarning(String message);
}
