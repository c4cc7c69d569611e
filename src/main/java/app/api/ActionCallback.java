/*
 * Callback interface whose single method signals that an action has finished.
 */
package app.api;

public interface ActionCallback {
  void onComplete();
}
