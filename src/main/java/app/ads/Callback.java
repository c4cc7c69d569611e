/*
 * One completion callback, onComplete(), with no arguments or result.
 */
package app.ads;

public interface Callback {

  void onComplete();
}
