/*
 * Mutable holder for a single boolean flag, which is false until set.
 */
package app.ads;

public final class FlagHolder2 {
    public boolean enabled;
}
