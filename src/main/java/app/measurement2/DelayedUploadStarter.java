package app.measurement2;

/** Delayed task that starts an upload on the given {@link UploadHolder}. */
public final class DelayedUploadStarter extends DelayedPoster {
  public final UploadHolder uploader;

  @Override
  public void run() {
    // ensureReady must return before start; if it throws, the session is never started.
    uploader.ensureOpened();
    uploader.app.getLogger().verbose.logMessage("Starting upload from DelayedRunnable");
    uploader.settings.startUploads();
  }

  public DelayedUploadStarter(UploadHolder uploader, UploadSession uploadSession) {
    super(uploadSession);
    this.uploader = uploader;
  }
}
