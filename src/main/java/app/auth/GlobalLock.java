/*
 * Process-wide static state: a counter, a flag and a shared lock object.
 */
package app.auth;

import javax.annotation.concurrent.GuardedBy;

public final class GlobalLock {
    public static int counter;
    @GuardedBy("sLock")
    public static boolean isSet;
    public static final Object lock = new Object();
}
