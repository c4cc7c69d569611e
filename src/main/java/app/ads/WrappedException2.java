/*
 * Checked exception that can wrap a cause or carry none.
 */
package app.ads;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable th) {
        super(th);
    }

    public WrappedException2() {
    }
}
