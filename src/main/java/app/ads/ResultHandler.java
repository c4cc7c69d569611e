/*
 * Callback pair that receives either a typed success result or the failure's Throwable.
 */
package app.ads;

public interface ResultHandler<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
