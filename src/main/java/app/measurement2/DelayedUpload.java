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
      // Clears the pending marker once this scheduled upload has been enqueued.
      this.owner.pendingUpload = null;
      // Binds and starts a session before queuing the upload runnable.
      MeasurementServiceClient client = this.owner.serviceClient.bindToService();
      client.startSession();
      client.clearPending();
      client.runOrQueue(new UploadRunnable(client, (String)null));
   }
}
