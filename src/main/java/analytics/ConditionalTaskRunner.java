/*
 * Callable that, when its enabled flag is set, schedules a BackgroundInitialization for the given
 * core and settings on the core's background worker through Tasks.call.
 */
package analytics;

import java.util.concurrent.Callable;

import c7.CrashlyticsSettings;

import j4.Tasks;

import v6.BackgroundInitialization;
import v6.CrashlyticsCore;

public class ConditionalTaskRunner implements Callable {

    public final boolean enabled;
	public final CrashlyticsCore core;
	public final CrashlyticsSettings settings;

	public ConditionalTaskRunner(boolean enabled, CrashlyticsCore core, CrashlyticsSettings settings) {
        this.enabled = enabled;
		this.core = core;
		this.settings = settings;
	}

	@Override
    public Object call() {
        // When enabled is false, nothing is passed to Tasks.call; call always returns null
        // either way.
        if (enabled) {
            // The task that Tasks.call returns is discarded, so call does not expose its outcome.
            Tasks.call(core.backgroundWorker, new BackgroundInitialization(core, settings));
        }
        return null;
	}

}
