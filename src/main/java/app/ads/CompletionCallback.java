/*
 * Single no-argument callback for signalling that some work has completed.
 */
package app.ads;

public interface CompletionCallback {

  void onComplete();
}
