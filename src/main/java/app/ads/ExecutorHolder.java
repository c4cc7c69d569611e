/*
 * Immutable wrapper holding one ErrorCodeException2 in a field named executor.
 */
package app.ads;

public final class ExecutorHolder {
    public final ErrorCodeException2 executor;

    public ExecutorHolder(ErrorCodeException2 executor) {
        this.executor = executor;
    }
}
