/*
 * Holds a single GadsImpl, created when the class initializes and shared through the static field.
 */
package app.ads;

public final class GadsHolder {
    public static final GadsImpl instance = new GadsImpl();
}
