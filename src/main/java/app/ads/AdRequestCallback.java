package app.ads;

import android.os.IInterface;

/**
 * Binder interface of the ad request callback handed to an ad manager (setAdRequestCallback). It is passed to an ad manager; no method of it is called.
 */
public interface AdRequestCallback extends IInterface {
}
