package analytics;

import android.util.Log;

import tasks.do__2;
import tasks.this__2;

import s6.case__2;

public class SettingsFetchContinuation implements do__2<Void, Object> {

    @Override
    public Object do__6(this__2<Void> task) {
        // Only failed tasks are logged; 6 equals Log.ERROR. The continuation always returns null.
        if (!task.break__3()) {
            case__2 logger = case__2.for__4;
            Exception exception = task.else__3();
            if (logger.do__6(6)) {
                Log.e(logger.do__6, "Error fetching settings.", exception);
            }
        }
        return null;
    }

}
