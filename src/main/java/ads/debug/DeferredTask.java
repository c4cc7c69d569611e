/*
 * Decides at run time whether the debug menu's report runs now on the calling thread or is queued.
 * The permission checker gets the menu's context, ad unit id and version, first to decide and
 * then, in the direct case, to do the work.
 */
package ads.debug;

import java.util.concurrent.ExecutorService;

import ads.internal.AdServices;
import app.ads.TaskExecutor;

public final class DeferredTask implements Runnable {
    public final TaskExecutor executor;
    public final DebugMenu request;

    public DeferredTask(DebugMenu debugMenu, TaskExecutor taskExecutor) {
        this.request = debugMenu;
        this.executor = taskExecutor;
    }

    @Override
    public final void run() {
        DebugMenu debugMenu = this.request;
        ExecutorService service = this.executor;
        // Runs directly unless the check asks for it to be handed to the executor.
        if (!AdServices.INSTANCE.permissionChecker.shouldDefer(debugMenu.context, debugMenu.adUnitId, debugMenu.afmaVersion)) {
            AdServices.INSTANCE.permissionChecker.runImmediately(debugMenu.context, debugMenu.adUnitId, debugMenu.afmaVersion);
        } else {
            // In the queued case the work is wrapped in a ReportTask built from the same menu, so
            // the same three values reach it later.
            service.execute(new ReportTask(debugMenu));
        }
    }
}
