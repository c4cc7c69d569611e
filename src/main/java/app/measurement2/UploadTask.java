package app.measurement2;

/**
 * A ClientWrapper over a MeasurementContext that adds nothing beyond its constructor.
 */
public final class UploadTask extends ClientWrapper {
   public UploadTask(MeasurementContext context) {
      super(context);
   }
}
