/*
 * Declares a one-method callback that is passed a single boolean.
 */
package app.ads;

public interface FlagListener {
    void onFlagChanged(boolean enabled);
}
