package app.ads;

/**
 * One run of a pipeline step for a response event that starts its load once per state and hands
 * every later caller the same pending result (OnceExecutor; LazyResultProvider, whose
 * EventResolver.resolve was this).
 */
public interface ExecuteStep {
    Deferred execute(ResponseEvent event);
}
