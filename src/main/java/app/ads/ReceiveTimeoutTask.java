package app.ads;

import ads.debug.AdLog;

/** Rejects a load that has not finished when it runs. */
public final class ReceiveTimeoutTask implements Runnable {
  public final MessageChannel channel;
  public final LoadState loadState;
  public final AdResponse message;

  public ReceiveTimeoutTask(
      MessageChannel container, LoadState loadState, AdResponse message) {
    this.channel = container;
    this.loadState = loadState;
    this.message = message;
  }

  @Override
  public final void run() {
    // The status check and the reset share channel.lock, so they act as one step.
    synchronized (channel.lock) {
      if (loadState.getStatus() == -1 || loadState.getStatus() == 1) {
        return;
      }

      loadState.reset();
      // The message is sent later on the main-thread dispatcher rather than inline while the lock
      // is held.
      TaskExecutors.mainThreadDispatcher.execute(() -> message.send());
      AdLog.verbose("Could not receive loaded message in a timely manner. Rejecting.");
    }
  }
}
