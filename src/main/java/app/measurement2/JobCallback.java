/*
 * Callbacks for ending a job with a reschedule flag, stopping a job by id, and handling an Intent.
 */
package app.measurement2;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void jobFinished(final JobParameters jobParameters, final boolean needsReschedule);

    boolean onStopJob(final int jobId);

    void handleIntent(final Intent intent);
}
