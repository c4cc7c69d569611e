/*
 * Runnable that hands the owning debug menu's context to the shared permission checker's
 * pendingRequestFactory when run.
 */
package ads.debug;

import ads.internal.AdServices;

public final class FlushTask implements Runnable {

    public final DebugMenu owner;

    @Override
    public final void run() {
        AdServices services = AdServices.INSTANCE;
        PermissionChecker checker = services.permissionChecker;
        DebugMenu owner = this.owner;
        checker.pendingRequestFactory(owner.context);
    }

    public FlushTask(DebugMenu owner) {
        this.owner = owner;
    }
}
