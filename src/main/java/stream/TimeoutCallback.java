/*
 * Declares an onTimeout hook and a timeout method returning an okio Sink.
 */
package stream;

import okio.Sink;

public interface TimeoutCallback {
   void onTimeout();
   Sink timeout();
}
