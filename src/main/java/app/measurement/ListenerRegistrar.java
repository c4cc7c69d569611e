package app.measurement;

import library.MainThreadGuard;

public final class ListenerRegistrar extends Task2 {
    public final MediaSessionCore owner;
    public final MeasurementEventListener listener;

    public ListenerRegistrar(MediaSessionCore owner, MeasurementEventListener measurementEventListener) {
        super(owner, true);
        this.owner = owner;
        this.listener = measurementEventListener;
    }

    @Override
    public final void attach() {
        MeasurementService service = this.owner.service;
        MainThreadGuard.ParcelUtils.requireAvailable(service);
        service.registerOnMeasurementEventListener(this.listener);
    }
}
