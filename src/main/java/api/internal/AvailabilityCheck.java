package api.internal;

import java.util.Map;

import app.parcel.ConnectionResult;
import tasks.TaskCompletionSource;

/** Asks the manager whether the APIs of the keys are available; the task completes with a result per key. */
public final class AvailabilityCheck {
    public final Map<ApiKey<?>, ConnectionResult> results;
    public final TaskCompletionSource<Map<ApiKey<?>, String>> source = new TaskCompletionSource<>();

    public AvailabilityCheck(Map<ApiKey<?>, ConnectionResult> results) {
        this.results = results;
    }
}
