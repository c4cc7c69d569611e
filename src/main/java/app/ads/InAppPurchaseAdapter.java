package app.ads;

import android.os.IInterface;

/**
 * Binder interface of a mediation adapter's in-app purchase support (none of the adapters here
 * has one).
 */
public interface InAppPurchaseAdapter extends IInterface {
}
