/*
 * Binder interface that takes one Bundle and returns one Bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
  Bundle handle(Bundle data);
}
