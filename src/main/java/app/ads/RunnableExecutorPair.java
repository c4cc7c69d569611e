/*
 * Forms a node of a singly linked list that pairs a runnable with the executor that should run it.
 * The next field stays mutable so nodes can be linked after they are built. EMPTY holds a null
 * runnable and a null executor.
 */
package app.ads;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public final class RunnableExecutorPair {
    public static final RunnableExecutorPair EMPTY = new RunnableExecutorPair();
    @CheckForNull
    public RunnableExecutorPair next;
    @CheckForNull
    public final Executor executor;
    @CheckForNull
    public final Runnable runnable;

    public RunnableExecutorPair() {
        this.runnable = null;
        this.executor = null;
    }

    public RunnableExecutorPair(Runnable runnable2, Executor executor2) {
        this.runnable = runnable2;
        this.executor = executor2;
    }
}
