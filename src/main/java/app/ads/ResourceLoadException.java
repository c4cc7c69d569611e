/*
 * Wraps another throwable as the cause of a checked exception.
 */
package app.ads;

public final class ResourceLoadException extends Exception {

    public ResourceLoadException(Throwable cause) {
        super(cause);
    }
}
