/*
 * Holds the dispatcher it is given in a final field.
 */
package app.ads;

import android.os.Handler;

public final class HandlerHolder {

  public final Marker2 dispatcher;

  public HandlerHolder(Handler handler, Marker2 dispatcher) {
    this.dispatcher = dispatcher;
  }
}
