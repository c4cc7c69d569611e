/*
 * Builds event params from the owner and stores them, along with an EventAdapter around them,
 * under id 1036, then starts and flushes the owner's broadcaster.
 */
package app.ads;

public final class ReportTask2 implements Runnable {

  public final ListenerHub owner;

  public ReportTask2(ListenerHub owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    EventParams params = this.owner.createParams();
    EventAdapter listener = new EventAdapter(params);
    this.owner.paramsById.put(1036, params);
    Broadcaster broadcaster = this.owner.broadcaster;
    broadcaster.register(1036, listener);
    broadcaster.start();
    this.owner.broadcaster.flush();
  }
}
