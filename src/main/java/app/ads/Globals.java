/*
 * Holds one shared Defaults instance, created when the class is initialized.
 */
package app.ads;

public final class Globals {
    public static final Defaults DEFAULT = new Defaults();
}
