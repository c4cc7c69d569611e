package app.ads;

/**
 * Passes the config's policy to each listener. Values that are not Listener2 throw
 * ClassCastException.
 */
public final class ConsumerAdapter2 implements ValueCallback2 {
  public final AdRequestConfig2 signals;

  @Override
  public final void accept(Object listener) {
    ((Listener2) listener).setPolicy(signals.policy);
  }

  public ConsumerAdapter2(AdRequestConfig2 signals) {
    this.signals = signals;
  }
}
