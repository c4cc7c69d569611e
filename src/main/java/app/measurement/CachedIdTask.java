package app.measurement;

public final class CachedIdTask extends Task2 {
    
    public final BundleFuture callback;
    public final MediaSessionCore host;

    @Override
	public final void fail() {
		callback.onReceive(null);
	}

    @Override
	public final void execute() {
		MeasurementService service = host.service;
		common.MainThreadGuard.ParcelUtils.checkService(service);
		service.getCachedAppInstanceId(callback);
	}

	public CachedIdTask(MediaSessionCore core, BundleFuture future) {
		super(core, true);
		host = core;
		callback = future;
	}
}
