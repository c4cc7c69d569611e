/*
 * Runs each string on the given executor as its own StringCallbackTask, which holds this
 * dispatcher and so reaches the listener.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncDispatcher {
    public final Executor executor;
    public final ExecutorService2 listener;

    public AsyncDispatcher(Executor executor, ExecutorService2 executorService2) {
        this.executor = executor;
        this.listener = executorService2;
    }

    public final void dispatch(String userInput) {
        this.executor.execute(new StringCallbackTask(this, userInput));
    }

    public final void dispatchAll(List<String> userInputs) {
        // One task is submitted per string in list order; an empty list submits nothing, and the
        // executor decides execution order.
        for (String userInput : userInputs) {
            dispatch(userInput);
        }
    }
}
