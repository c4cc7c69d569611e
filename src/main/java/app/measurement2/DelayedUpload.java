/*
 * Enqueues the stored upload record with its delay and clears the owner's pending reference. Then
 * it has the measurement client run or queue a CurrentScreenTask.
 */
package app.measurement2;

public final class DelayedUpload implements Runnable {
   public final UploadRecord task;
   public final long delay;
   public final ProcessingState owner;

   public DelayedUpload(ProcessingState owner, UploadRecord task, long delay) {
      this.owner = owner;
      this.task = task;
      this.delay = delay;
   }

   public final void run() {
      this.owner.enqueue(this.task, false, this.delay);
      this.owner.pending = null;
      MeasurementServiceClient client = this.owner.app.getAppMeasurementState();
      // The client is checked for initialization and readiness before the task is handed over.
      client.checkInitialized();
      client.checkReady();
      client.runOrQueue(new CurrentScreenTask(client, null));
   }
}
