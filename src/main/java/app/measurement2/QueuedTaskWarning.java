/*
 * Delayed runnable bound to an upload session; when it runs, it logs a warning through the
 * client's app logger.
 */
package app.measurement2;

public final class QueuedTaskWarning extends DelayedPoster {
  public final MeasurementServiceClient client;

  @Override
  public final void run() {
    client.app.getLogger().warn.logMessage("Tasks have been queued for a long time");
  }

  public QueuedTaskWarning(MeasurementServiceClient context, UploadSession session) {
    super(session);
    client = context;
  }
}
