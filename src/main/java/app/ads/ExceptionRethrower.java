/*
 * Marks the loader cancelled under its lock and then rethrows the incoming exception unchanged,
 * checked or not.
 */
package app.ads;

public final class ExceptionRethrower implements Filter {
    public final AdLoader state;
    public final LoaderPipeline pipeline;

    @Override
    public Deferred apply(Object input) {
        try {
            AdLoader state = this.state;
            // Input that is not an Exception raises ClassCastException, which the catch also
            // rethrows.
            Exception exception = (Exception) input;
            synchronized (state) {
                state.cancelled = true;
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public ExceptionRethrower(AdLoader state, LoaderPipeline pipeline) {
        this.state = state;
        this.pipeline = pipeline;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
