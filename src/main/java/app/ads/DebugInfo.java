package app.ads;

import android.os.IInterface;

/**
 * Binder listener the ad manager is given together with a string (IAdManager's purchase-listener
 * slot); the ad manager here calls none of its methods.
 */
public interface DebugInfo extends IInterface {
}
