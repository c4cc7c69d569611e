package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

/**
 * The hardware-acceleration signal (ViewGroupFactory builds one): on the executor it runs
 * {@link HardwareAccelerationCheck} over the ad's context, its container view and the requested
 * ad formats.
 */
public final class ViewGroupHolder implements AsyncSupplier<HardwareResult> {
    public final TaskExecutor executor;
    public final HardwareParams params;

    public ViewGroupHolder(TaskExecutor executor, ViewGroup viewGroup, Context context, Set<String> adFormats) {
        this.executor = executor;
        this.params = new HardwareParams(context, viewGroup, adFormats);
    }

    @Override
    public final Deferred<HardwareResult> get() {
        return this.executor.submit(() -> (HardwareResult) new HardwareAccelerationCheck(this.params).call());
    }
}
