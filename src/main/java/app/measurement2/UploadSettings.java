package app.measurement2;

/**
 * Where the measurement service uploads: scheme and authority come from the settings
 * measurement.config.url_scheme and measurement.config.url_authority (defaults https and
 * app-measurement.com; a system property of the same name overrides each), path /a.
 */
public final class UploadSettings {
    public final MeasurementContext context;

    public UploadSettings(MeasurementContext context) {
        this.context = context;
    }

    public final String getUploadUrl() {
        return ConfigKeys.URL_SCHEME.resolve(null) + "://" + ConfigKeys.URL_AUTHORITY.resolve(null) + "/a";
    }
}
