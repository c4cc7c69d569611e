/*
 * Forwards each call to the delegate, passing the stored Subscribable in place of the view
 * argument and the same context map.
 */
package app.ads;

import java.util.Map;

public final class ForwardingHandler implements RequestHandler2 {
  public final Subscribable target;
  public final RequestHandler2<? super Subscribable> delegate;

  public ForwardingHandler(Subscribable o, RequestHandler2 observer) {
    this.target = o;
    this.delegate = observer;
  }

  @Override
  public final void handle(Object view, Map context) {
    this.delegate.handle(this.target, context);
  }
}
