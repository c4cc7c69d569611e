package app.ads;

/**
 * The executor handle an ExecutorTaskPair carries with its task (ResultProvider2 hands it on;
 * ParamsComponent provides it to its listener factories). Its maker, ListenerExecutorFactory,
 * is not in the tree, and no caller reads a member of it.
 */
public final class ListenerExecutor {
}
