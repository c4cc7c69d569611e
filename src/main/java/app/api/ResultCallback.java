/*
 * Generic callback that receives one finished result of type R.
 */
package app.api;

public interface ResultCallback<R extends Result> {
  void onResult(R result);
}
