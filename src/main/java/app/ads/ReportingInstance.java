package app.ads;

import android.content.Context;

import java.util.Set;

/**
 * What ReportingFactory2 builds on every provide(): the context, the bounds listeners (each with
 * its executor) and the device info. No caller in the tree reads a member of it.
 */
public final class ReportingInstance {
    public final Context context;
    public final Set<FutureAdapter<BoundsCallback>> listeners;
    public final DeviceInfo deviceInfo;

    public ReportingInstance(Context context, Set<FutureAdapter<BoundsCallback>> listeners, DeviceInfo deviceInfo) {
        this.context = context;
        this.listeners = listeners;
        this.deviceInfo = deviceInfo;
    }
}
