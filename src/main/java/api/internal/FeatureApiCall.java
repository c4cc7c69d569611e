/*
 * ApiCall variant whose subclasses report, for each connection, whether the call can run and which
 * named feature versions it needs.
 */
package api.internal;

import app.parcel.NamedVersion;

public abstract class FeatureApiCall extends ApiCall {

    public FeatureApiCall(int i) {
        super(i);
    }

    public abstract boolean checkAvailable(ConnectionManager<?> client);

    public abstract NamedVersion[] getRequiredFeatures(ConnectionManager<?> client);
}
