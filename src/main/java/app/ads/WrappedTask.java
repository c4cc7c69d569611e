/*
 * Task that keeps a reference to the FutureResult passed in.
 */
package app.ads;

public final class WrappedTask extends Task {

    public final FutureResult source;

    public WrappedTask(FutureResult source) {
        super();
        this.source = source;
    }

}
