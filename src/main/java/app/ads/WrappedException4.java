/*
 * Checked exception that wraps another throwable as its cause.
 */
package app.ads;

public final class WrappedException4
extends Exception {
    public WrappedException4(Throwable throwable) {
        super(throwable);
    }
}
