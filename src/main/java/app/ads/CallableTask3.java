package app.ads;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    public final Startable2 task;

    public CallableTask3(Startable2 task) {
        this.task = task;
    }

    /**
     * Returns null after initialize; a TaskException from initialize reaches the caller.
     */
    @Override
    public Object call() throws TaskException {
        task.initialize();
        return null;
    }
}
