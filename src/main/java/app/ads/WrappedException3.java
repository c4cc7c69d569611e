/*
 * Checked exception made with no cause or with a wrapped cause.
 */
package app.ads;

public final class WrappedException3 extends Exception {
    public WrappedException3() {
    }

    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
