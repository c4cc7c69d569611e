/*
 * Unchecked exception that carries only a message string.
 */
package app.ads;

public final class StateException2 extends RuntimeException {
    public StateException2(String str) {
        super(str);
    }
}
