/*
 * Runnable that fetches the service client from the owner's app, runs checkInitialized and
 * checkReady, and reads its status with getStatus(false). It then wraps the captured app id, name,
 * persist flag and that status into a ConditionalEventRunnable for runOrQueue. The shared
 * AtomicReference passed in is how the queued work hands its result back to the caller.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalEventTask implements Runnable {
	public final String appId;
	public final boolean persist;
	public final String name;
	public final MeasurementManager owner;
	public final AtomicReference resultRef;

	public ConditionalEventTask(MeasurementManager owner, AtomicReference resultRef, String appId, String name, boolean persist) {
		super();
		this.owner = owner;
		this.resultRef = resultRef;
		this.appId = appId;
		this.name = name;
		this.persist = persist;
	}

	@Override
	public final void run() {
		MeasurementServiceClient serviceClient = this.owner.app.getAppMeasurementState();
		AtomicReference resultRef = this.resultRef;
		String appId = this.appId;
		String name = this.name;
		boolean persist = this.persist;
		serviceClient.checkInitialized();
		serviceClient.checkReady();
		ParcelableRecord uploadConfig = serviceClient.getStatus(false);
		ConditionalEventRunnable task = new ConditionalEventRunnable(serviceClient, resultRef, appId, name, uploadConfig, persist);
		serviceClient.runOrQueue(((Runnable)task));
	}
}
