package app.ads;

/**
 * An ad load that failed: the stage it failed at and the error.
 */
public final class LoadFailure {
    public final int stage;
    public final RequestHolder2 error;

    public LoadFailure(int stage, RequestHolder2 error) {
        this.stage = stage;
        this.error = error;
    }
}
