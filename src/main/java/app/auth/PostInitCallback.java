/*
 * One-shot callback that posts a post-init result to its client's handler as message 1. The
 * message carries the request id and wraps the result in an ErrorRunnable.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;

public final class PostInitCallback extends BaseCallback {
   public ServiceClient client;
   public final int requestId;

   public final void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
      app.ads.ParcelUtils.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
      ServiceClient client = this.client;
      int requestId = this.requestId;
      client.handler.sendMessage(client.handler.obtainMessage(1, requestId, -1, new ErrorRunnable(client, statusCode, binder, bundle)));
      // Clearing the client makes any second call trip the checkNotNull above, so each callback
      // posts at most one message.
      this.client = null;
   }

   public PostInitCallback(ServiceClient client, int requestId) {
      this.client = client;
      this.requestId = requestId;
   }
}
