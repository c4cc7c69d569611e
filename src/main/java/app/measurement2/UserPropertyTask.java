/*
 * Runnable that records a screen or pending name on the owner's MeasurementContext after making
 * sure remote config is initialized. When uploadRecordFlag is on, it calls setCurrentScreen with
 * an UploadRecord built from origin, appId and timestamp, or with null when appId is null. When
 * the flag is off and appId is non-null, it only stores the name as pendingName.
 */
package app.measurement2;

import app.measurement.LazyRemoteConfig;

public final class UserPropertyTask implements Runnable {
	public final String name;
	public final String origin;
	public final ServiceHost owner;
	public final String appId;
	public final long timestamp;

	public UserPropertyTask(ServiceHost owner, String appId, String name, String origin, long timestamp) {
		super();
		this.owner = owner;
		this.appId = appId;
		this.name = name;
		this.origin = origin;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		LazyRemoteConfig.ensureInitialized();
		if(this.owner.context.getConfigReader().getBooleanFlag(null, ConfigKeys.uploadRecordFlag)) {
			if(this.appId == null) {
				this.owner.context.setCurrentScreen(this.name, null);
				return;
			}
			UploadRecord record = new UploadRecord(this.origin, this.appId, this.timestamp);
			this.owner.context.setCurrentScreen(this.name, record);
			return;
		}
		if(this.appId == null) {
			this.owner.context.setCurrentScreen(this.name, null);
			return;
		}
		// The context is initialized before its lock is taken, and pendingName is then overwritten
		// unconditionally while holding that lock.
		MeasurementContext store = this.owner.context;
		store.ensureInitialized();
		synchronized(store) {
			if(store.pendingName == null || !store.pendingName.equals(this.name)) {
			}
			store.pendingName = this.name;
		}
	}
}
