package app.auth;

import app.parcel.ConnectionResult;

/**
 * Passes the connection outcome to the client's connectionListener.
 */
public final class TimeoutNotifier extends PendingIntentTask {
   public final ServiceClient client;

   @Override
   public final void handleFailure(ConnectionResult result) {
      ServiceClient client = this.client;
      client.connectionListener.onConnectionResult(result);
      // the current time is read but not kept
      System.currentTimeMillis();
   }

   public TimeoutNotifier(ServiceClient client, int requestId) {
      super(client, requestId, null);
      this.client = client;
   }

   @Override
   public final boolean handleSuccess() {
      // Success is always reported as RESULT_SUCCESS, and the method returns true.
      this.client.connectionListener.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
      return true;
   }
}
