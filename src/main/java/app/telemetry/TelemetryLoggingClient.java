package app.telemetry;

import android.content.Context;
import android.util.Log;

import app.auth.CertMarker;
import app.auth.ParcelableList;
import app.auth.StatusRecord;
import app.auth.StringKey;

/**
 * Logs batches of API call records. The services' telemetry endpoint is not part of this project,
 * so each record goes to the device log under the tag "TelemetryLogging".
 */
public final class TelemetryLoggingClient implements CertMarker {
    public final Context context;
    public final StringKey options;

    public TelemetryLoggingClient(Context context, StringKey options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void log(ParcelableList batch) {
        if (batch.items == null) {
            return;
        }
        for (StatusRecord record : batch.items) {
            Log.i("TelemetryLogging", "v" + batch.version + " " + record);
        }
    }
}
