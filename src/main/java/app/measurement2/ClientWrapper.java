/*
 * Keeps the given MeasurementContext in a public final field after passing its context to the
 * ServiceProvider base constructor.
 */
package app.measurement2;

import app.ads.ParcelUtils;

/**
 * Base for components that belong to a MeasurementContext.
 */
public class ClientWrapper extends ServiceProvider implements UploadSession {
    public final MeasurementContext settings;

    public ClientWrapper(MeasurementContext appMeasurement) {
        super(appMeasurement.context);
        ParcelUtils.checkNotNull(appMeasurement);
        this.settings = appMeasurement;
    }
}
