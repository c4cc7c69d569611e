package app.measurement2;

/**
 * The upload alarm of the measurement service: its scheduler runs the service's uploads when the
 * delay it was set to has passed (UploadRunnable moves the run to the measurement worker thread).
 */
public final class ServiceBinder extends Initializer {
    public final DelayedPoster scheduler;

    public ServiceBinder(MeasurementContext context) {
        super(context);
        this.scheduler = new DelayedPoster(this) {
            @Override
            public void run() {
                settings.startUploads();
            }
        };
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
