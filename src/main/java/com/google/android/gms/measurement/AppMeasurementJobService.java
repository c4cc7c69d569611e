package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.measurement2.MeasurementContext;

/**
 * The measurement upload job (from API 24 measurement checks that the manifest declares it): a
 * job with action com.google.android.gms.measurement.UPLOAD in its extras runs the service
 * core's uploads on the measurement worker, then finishes.
 */
public final class AppMeasurementJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        String action = params.getExtras() == null ? null : params.getExtras().getString("action");
        if (!AppMeasurementService.ACTION_UPLOAD.equals(action)) {
            return false;
        }
        MeasurementContext core = MeasurementContext.getInstance(this);
        core.getLogger().verbose.logMessage("Local AppMeasurementJobService called. action: " + action);
        core.getScheduler().execute(() -> {
            core.startUploads();
            jobFinished(params, false);
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
