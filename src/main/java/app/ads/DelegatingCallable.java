/*
 * When called, loads configuration for the held request's payload through the shared AdServices
 * config loader, and throws NullPointerException if no request was given.
 */
package app.ads;

import ads.internal.AdServices;
import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
  public final Request request;

  @Override public Object call() {
    if (request == null) {
      throw new NullPointerException();
    }
    return AdServices.INSTANCE.configLoader.load(request.payload);
  }

  public DelegatingCallable(Request request) {
    this.request = request;
  }
}
