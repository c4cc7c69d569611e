/*
 * Runnable that, when run, reports its stored string to the listener of the given
 * ExecutorListenerPair on whatever thread runs it.
 */
package app.ads;

public final class StringDispatchTask2 implements Runnable {
  public final ExecutorListenerPair owner;
  public final String key;

  public StringDispatchTask2(ExecutorListenerPair listenerPair, String value) {
    this.owner = listenerPair;
    this.key = value;
  }

  @Override public final void run() {
    ExecutorListenerPair listenerPair = this.owner;
    String value = this.key;
    listenerPair.listener.report(value);
  }
}
