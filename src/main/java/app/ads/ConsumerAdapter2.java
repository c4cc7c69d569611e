/*
 * Pushes the captured Identifier's errorCode into each Listener2 it accepts, through setPolicy.
 */
package app.ads;

public final class ConsumerAdapter2 implements ValueCallback2 {
  public final Identifier signals;

  @Override
  public final void accept(Object listener) {
    ((Listener2) listener).setPolicy(signals.errorCode);
  }

  public ConsumerAdapter2(Identifier signals) {
    this.signals = signals;
  }
}
