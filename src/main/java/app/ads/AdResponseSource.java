/*
 * Contract for a source that hands out a pending response and reports whether it is ready.
 */
package app.ads;

public abstract interface AdResponseSource {
  PendingResponse getResponse();
  boolean isReady();
}
