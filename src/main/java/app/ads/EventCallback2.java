/*
 * Listener that is notified with response events and is given a loaded pair when it is ready.
 */
package app.ads;

public interface EventCallback2 {
  void onNotify(ResponseEvent responseEvent);

  void onReady(LoadPair loadPair);
}
