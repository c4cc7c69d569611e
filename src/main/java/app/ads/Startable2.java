/*
 * Defines a one-step initialization that can fail with WrappedException4.
 */
package app.ads;

public interface Startable2 {
    public void initialize() throws WrappedException4;
}
