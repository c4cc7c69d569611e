package app.ads;

import java.util.concurrent.Executor;

/**
 * The owner that TransformingCallback and NoOpRunnable2 are built with. Its one member told by
 * the tree is the executor that TransformingCallback runs its transform on.
 */
public final class TaskOwner {
    public Executor executor;
}
