/*
 * Receiver of start and stop notifications.
 */
package app.ads;

public interface LifecycleCallbacks {
  void onStop();

  void onStart();
}
