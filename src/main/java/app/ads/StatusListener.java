/*
 * Binder-style callback interface with one no-argument status notification.
 */
package app.ads;

import android.os.IInterface;

public interface StatusListener extends IInterface {
  void onStatus();
}
