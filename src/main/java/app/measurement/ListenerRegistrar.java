/*
 * Task that, when executed, registers a listener on the owner's measurement service. The service
 * is read from the owner at execution time and null-checked before the registration call.
 */
package app.measurement;

import app.ads.MainThreadGuard;

public final class ListenerRegistrar extends Task2 {
    public final MediaSessionCore owner;
    public final EventHandler listener;

    public ListenerRegistrar(MediaSessionCore owner, EventHandler measurementEventListener) {
        super(owner, true);
        this.owner = owner;
        this.listener = measurementEventListener;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.registerOnMeasurementEventListener(this.listener);
    }
}
