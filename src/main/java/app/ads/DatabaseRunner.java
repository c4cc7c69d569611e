/*
 * Opens the helper's writable database on the executor, then hands it to the operation. When the
 * open finishes, the operation runs on the same executor.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseRunner {
    public final DatabaseHelper dbHelper;
    public final TaskExecutor executor;

    public DatabaseRunner(DatabaseHelper dbHelper, TaskExecutor executor) {
        this.dbHelper = dbHelper;
        this.executor = executor;
    }

    public final void withWritableDatabase(DatabaseOperation<SQLiteDatabase, Void> operation) {
        DatabaseHelper helper = dbHelper;
        Deferred future = executor.submit(() -> helper.getWritableDatabase());
        OperationCallback callback = new OperationCallback(operation);
        // The listener wraps both the future and the callback, so the callback can read the opened
        // database from the completed future.
        future.addListener(new ListenableCallbackRunner<>(future, callback), executor);
    }
}
