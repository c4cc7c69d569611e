package stream;

import buffer.Segment;

/**
 * Called by TimeoutSource on an IOException or when draining fails.
 */
public interface TimeoutCallback {
   void onTimeout();
   Segment timeout();
}
