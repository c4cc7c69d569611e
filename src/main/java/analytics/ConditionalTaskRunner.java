package analytics;

import java.util.concurrent.Callable;

import c7.try__2;

import j4.case__2;

import v6.extends__2;
import v6.finally__2;

public class ConditionalTaskRunner implements Callable {

    public final boolean enabled;
	public final finally__2 settings;
	public final try__2 reporter;

	public ConditionalTaskRunner(boolean enabled, finally__2 settings, try__2 reporter) {
        this.enabled = enabled;
		this.settings = settings;
		this.reporter = reporter;
	}

	@Override
    public Object call() {
        // When enabled is false, nothing is passed to case__2.for__4; call always returns null
        // either way.
        if (enabled) {
            case__2.for__4(settings.catch__3, new extends__2(settings, reporter));
        }
        return null;
	}

}
