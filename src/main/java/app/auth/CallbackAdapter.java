/*
 * Adapts a ResultCallback to ServiceClient.ConnectionFailedListener, passing each failed
 * ConnectionResult unchanged to handleFailure.
 */
package app.auth;

import api.internal.ResultCallback;
import app.parcel.ConnectionResult;

public final class CallbackAdapter implements ServiceClient.ConnectionFailedListener {
   public final ResultCallback callback;

   public CallbackAdapter(ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.callback.handleFailure(result);
   }
}
