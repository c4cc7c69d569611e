package app.ipc;

import app.parcel.new__2;

public final class ApiFeatures {
	/**
	 * Array of every feature constant declared here; currently it holds only clientTelemetry.
	 */
	public static final new__2[] allFeatures;
	public static final new__2 clientTelemetry;

	static {
		clientTelemetry = new new__2("CLIENT_TELEMETRY", 1L);
		allFeatures = new new__2[] { clientTelemetry};
	}
}
