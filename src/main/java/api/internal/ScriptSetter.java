/*
 * Mutable holder for a single Runnable, which stays null until it is set.
 */
package api.internal;

public final class ScriptSetter {

    public Runnable task;
}
