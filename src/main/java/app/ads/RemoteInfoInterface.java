/*
 * Binder interface that exposes a remote component's version number and name.
 */
package app.ads;

import android.os.IInterface;

public interface RemoteInfoInterface extends IInterface {
  int getVersion();

  String getName();
}
