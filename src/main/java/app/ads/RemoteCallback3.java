package app.ads;

import android.os.IInterface;

/** An interface that allows results to be returned via a Binder. */
public interface RemoteCallback3 extends IInterface {
  /**
   * Delivers the wrapped result across the Binder together with the callback.
   */
  void onResult(ObjectWrapper resultWrapper, ResultCallback callback);
}
