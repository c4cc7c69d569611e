/*
 * Binder-style callback interface with one no-argument acknowledge notification.
 */
package app.ads;

import android.os.IInterface;

public interface AckListener extends IInterface {
  void acknowledge();
}
