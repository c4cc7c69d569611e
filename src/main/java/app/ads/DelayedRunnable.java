/*
 * Renderer with no view, no sizes and render mode 0. Its only work is in start, which hands the
 * task to the executor wrapped so that it runs at most once.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedRunnable extends AdRenderer {
    public final AdViewContainer parentView;
    public final Runnable task;
    public final Executor executor;

    public DelayedRunnable(AdComponents components, AdViewContainer parentView, Runnable task, Executor executor) {
        super(components);
        this.parentView = parentView;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final SizeParser getRequestedSize() {
        return null;
    }

    @Override
    public final SizeParser getRenderedSize() {
        return null;
    }

    @Override
    public final int getRenderMode() {
        return 0;
    }

    /**
     * Nothing to free, since no view or resource is created.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void start() {
        // The task is held in an AtomicReference so that runAndClear can empty it atomically; a
        // second call on the same reference finds null and does nothing.
        AtomicReference atomicReference = new AtomicReference(this.task);
        TaskReleaser releaser = new TaskReleaser(atomicReference);
        // RenderTask receives this renderer and the releaser, and runs on the executor's thread
        // rather than the caller's.
        this.executor.execute(new RenderTask(this, releaser));
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final void attachTo(ViewGroup viewGroup, AdSizeParcel params) {
    }

    @Override
    public final VideoControllerRemote getVideoController() {
        return null;
    }

    // Runs the held task at most once by clearing the reference first.
    public static void runAndClear(AtomicReference atomicReference) {
        // getAndSet swaps in null atomically, so if two threads race only one of them gets the
        // task.
        Runnable runnable = (Runnable) atomicReference.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
