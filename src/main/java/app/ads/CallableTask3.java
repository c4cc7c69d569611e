package app.ads;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    public final Startable2 task;

    public CallableTask3(Startable2 task) {
        this.task = task;
    }

    /**
     * Returns null after initialize; a WrappedException4 from initialize reaches the caller.
     */
    @Override
    public Object call() throws WrappedException4 {
        task.initialize();
        return null;
    }
}
