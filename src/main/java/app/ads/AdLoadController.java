/*
 * Starts ad loads for one fixed ad unit id through the shared loader. It passes itself into
 * LoadCallback so results are routed back to this controller.
 */
package app.ads;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoadController {
    @GuardedBy("this")
    public AdLoadCall pendingCall;
    public final AdLoader<ServiceComponents> loader;
    public final String adUnitId;

    public AdLoadController(AdLoader<ServiceComponents> loader, String adUnitId) {
        this.loader = loader;
        this.adUnitId = adUnitId;
    }

    public final synchronized void load(AdRequestParams request, int i) {
        // Clears any earlier pending call under the same lock before the new load starts.
        this.pendingCall = null;
        this.loader.load(request, this.adUnitId, new LoadOptions(i), new LoadCallback(this));
    }
}
