/*
 * Holds one shared default FlagHolder2 instance, created at class load.
 */
package app.ads;

public final class Defaults2 {
    public static final FlagHolder2 DEFAULT = new FlagHolder2();
}
