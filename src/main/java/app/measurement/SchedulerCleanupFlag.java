/*
 * Boolean condition backed by a phenotype flag for cleanup on task-thread exit, defaulting to
 * false and created once at class load.
 */
package app.measurement;

import android.net.Uri;

public final class SchedulerCleanupFlag implements BooleanCondition {
    public static final Flag CLEANUP_ON_EXIT_FLAG;

    @Override
    public final boolean check() {
        return (Boolean) CLEANUP_ON_EXIT_FLAG.get();
    }

    static {
        Uri phenotypeUri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        // One Flag object, built in the static initializer, serves every check call.
        CLEANUP_ON_EXIT_FLAG = new FlagConfig(null, phenotypeUri, false, true).booleanFlag("measurement.scheduler.task_thread.cleanup_on_exit", false);
    }
}
