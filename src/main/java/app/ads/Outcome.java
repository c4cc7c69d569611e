/*
 * Holds whether a completion was an interrupt and its optional cause. When
 * FutureSupport.generateCauses is false, two shared cause-free instances are kept, one for each
 * interrupt flag. Otherwise both shared fields stay null, so callers must build their own Outcome.
 */
package app.ads;

import javax.annotation.CheckForNull;

public final class Outcome {
    @CheckForNull
    public static Outcome withoutInterrupt;
    @CheckForNull
    public static Outcome withInterrupt;
    public final boolean interrupted;
    @CheckForNull
    public final Throwable cause;

    static {
        if (FutureSupport.generateCauses) {
            withoutInterrupt = null;
            withInterrupt = null;
        } else {
            withoutInterrupt = new Outcome(false, null);
            withInterrupt = new Outcome(true, null);
        }
    }

    public Outcome(boolean interrupted, @CheckForNull Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
