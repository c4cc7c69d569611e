/*
 * Abstract source of a Throwable, which subclasses expose through getError.
 */
package app.ads;

public abstract class ErrorHolder2 {
    public abstract Throwable getError();
}
