/*
 * Binder interface exposing two string getters; only the first declares RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderBuilder extends IInterface {
  String getFirst() throws RemoteException;

  String getSecond();
}
