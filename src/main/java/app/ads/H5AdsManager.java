package app.ads;

import android.os.IInterface;

/**
 * Binder interface of the H5 ads manager (IH5AdsManager); the proxy calls no method of it.
 */
public interface H5AdsManager extends IInterface {
}
