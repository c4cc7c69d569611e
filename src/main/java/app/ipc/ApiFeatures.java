/*
 * Declares the single known feature, CLIENT_TELEMETRY at version 1, and lists it in allFeatures.
 */
package app.ipc;

import app.parcel.NamedVersion;

public final class ApiFeatures {
	public static final NamedVersion[] allFeatures;
	public static final NamedVersion clientTelemetry;

	static {
		clientTelemetry = new NamedVersion("CLIENT_TELEMETRY", 1L);
		allFeatures = new NamedVersion[] { clientTelemetry};
	}
}
