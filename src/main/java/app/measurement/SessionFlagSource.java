/*
 * Two boolean switches for session handling: a reset check and an enabled state.
 */
package app.measurement;

public interface SessionFlagSource {
    boolean isCheckOnReset();

    boolean isEnabled();
}
