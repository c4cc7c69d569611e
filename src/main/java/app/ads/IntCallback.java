package app.ads;

import android.os.IInterface;

/**
 * Binder callback the ad manager can be given (IAdManager); the ad manager here calls none of its
 * methods.
 */
public interface IntCallback extends IInterface {
}
