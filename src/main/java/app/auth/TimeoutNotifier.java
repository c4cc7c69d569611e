/*
 * PendingIntentTask that reports into its client's connectionProgressCallbacks. deliver passes the
 * given result through, and canResolve reports SUCCESS and returns true.
 */
package app.auth;

import app.parcel.ConnectionResult;

public final class TimeoutNotifier extends PendingIntentTask {
   public final ServiceClient client;

   @Override
   public final void deliver(ConnectionResult result) {
      ServiceClient client = this.client;
      client.connectionProgressCallbacks.onConnectionResult(result);
      // the current time is read but not kept
      System.currentTimeMillis();
   }

   public TimeoutNotifier(ServiceClient client, int requestId) {
      // ServiceConnectionHandler creates it with request id 0; the third argument is always null.
      super(client, requestId, null);
      this.client = client;
   }

   @Override
   public final boolean canResolve() {
      this.client.connectionProgressCallbacks.onConnectionResult(ConnectionResult.SUCCESS);
      return true;
   }
}
