/*
 * Callbacks for a ForwardingFuture2 request's start, progress, failure with its cause, and
 * cancellation.
 */
package app.ads;

public interface RequestListener<E> {

  void onStart(ForwardingFuture2<E, ?> request);

  void onProgress(ForwardingFuture2<E, ?> request);

  void onError(ForwardingFuture2<E, ?> request, Throwable error);

  void onCancel(ForwardingFuture2<E, ?> request);
}
