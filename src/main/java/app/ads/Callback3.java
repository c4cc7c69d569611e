/*
 * Deprecated callback with one argument-free completion notification.
 */
package app.ads;

@Deprecated
public interface Callback3<T> {
  void onComplete();
}
