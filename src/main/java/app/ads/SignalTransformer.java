package app.ads;

/**
 * One step of the signals pipeline: turns the step's input into its output and may fail with any
 * exception (AdRequestLogger logs the request signals' JSON and hands it on unchanged).
 */
public interface SignalTransformer<I, O> {
    O apply(I input) throws Exception;
}
