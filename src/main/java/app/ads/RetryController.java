package app.ads;

/**
 * What CallbackRunnable drives: asked to try again, with the reason code of the retry
 * (CallbackRunnable passes 5). No class of the tree implements it yet.
 */
public interface RetryController {
  void retry(int reason);
}
