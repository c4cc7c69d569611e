/*
 * Binder interface type with no methods of its own.
 */
package app.ads;

import android.os.IInterface;

public interface OfflineUtilsApi extends IInterface {
}
