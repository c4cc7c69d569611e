package j4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskImpl;

/**
 * Makes tasks for the remote-config client: from a Callable run on an executor, or from a result
 * already at hand.
 */
public final class Tasks {
    private Tasks() {
    }

    /**
     * Runs the callable on the executor; the task ends with its result, or fails with what it threw.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
                return;
            }
            task.setResult(result);
        });
        return task;
    }

    /** A task that has already succeeded with the given result. */
    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }
}
