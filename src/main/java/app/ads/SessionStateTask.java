/*
 * Copies the permission checker's session id while holding its lock. It then calls adsEnabled
 * outside that lock and returns both in a new SessionStateSnapshot. The shared instance holds no
 * state.
 */
package app.ads;

import ads.debug.PermissionChecker;
import ads.internal.AdServices;
import java.util.concurrent.Callable;

/** Snapshots the session id and the ads state. */
public final class SessionStateTask implements Callable {
    public static final SessionStateTask instance = new SessionStateTask();

    @Override
    public Object call() {
        PermissionChecker checker = AdServices.INSTANCE.permissionChecker;
        String sessionId;
        synchronized (checker.lock) {
            sessionId = checker.sessionId;
        }
        return new SessionStateSnapshot(sessionId,
                                        AdServices.INSTANCE.permissionChecker.adsEnabled());
    }
}
