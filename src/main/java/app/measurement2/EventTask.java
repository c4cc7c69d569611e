/*
 * Runnable for the dynamite service that fetches the measurement client, runs checkInitialized and
 * checkReady, and reads its status with getStatus(false). It then packages app id, name, that
 * status and the BundleReceiver into an EventRunnable for runOrQueue. The listener receives the
 * outcome later, from the queued runnable rather than from this task.
 */
package app.measurement2;

import app.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventTask implements Runnable {
	public final BundleReceiver listener;
	public final AppMeasurementDynamiteService service;
	public final String appId;
	public final String name;

	public EventTask(AppMeasurementDynamiteService service, BundleReceiver listener, String appId, String name) {
		super();
		this.service = service;
		this.listener = listener;
		this.appId = appId;
		this.name = name;
	}

	@Override
	public final void run() {
		MeasurementServiceClient serviceClient = this.service.appMeasurement.getAppMeasurementState();
		BundleReceiver listener = this.listener;
		String appId = this.appId;
		String name = this.name;
		serviceClient.checkInitialized();
		serviceClient.checkReady();
		ParcelableRecord uploadConfig = serviceClient.getStatus(false);
		EventRunnable task = new EventRunnable(serviceClient, appId, name, uploadConfig, listener);
		serviceClient.runOrQueue(((Runnable)task));
	}
}
