/*
 * Continuation that logs a failed settings fetch, with its exception, when the default logger's
 * canLog(6) check passes; success is ignored and null is returned.
 */
package analytics;

import android.util.Log;

import tasks.Continuation;
import tasks.Task;

public class SettingsFetchContinuation implements Continuation<Void, Object> {

    @Override
    public Object then(Task<Void> task) {
        if (!task.isSuccessful()) {
            Logger logger = Logger.DEFAULT;
            Exception exception = task.getException();
            if (logger.canLog(6)) {
                Log.e(logger.tag, "Error fetching settings.", exception);
            }
        }
        return null;
    }

}
