/*
 * Builds BasicSignals from a SignalsCollector's afmaVersion and context when call() runs, and
 * returns them wrapped in an AnalyticsHub.
 */
package ads.internal;

import java.util.concurrent.Callable;

import app.ads.AnalyticsHub;
import app.ads.BasicSignals;

/** Creates an {@link AnalyticsHub} around freshly built {@link BasicSignals}. */
public final class SignalCallable implements Callable {
  public final SignalsCollector request;

  public SignalCallable(SignalsCollector signalRequest) {
    this.request = signalRequest;
  }

  @Override
  public final Object call() {
    SignalsCollector request = this.request;
    // Reads request.config, which SignalsCollector.run() sets to null when it finishes, so call()
    // must run before that.
    BasicSignals signals = BasicSignals.create(request.config.afmaVersion, request.context, false);
    return new AnalyticsHub(signals);
  }
}
