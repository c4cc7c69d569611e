/*
 * A ScriptReference that also carries ScriptReference.Options, passing the feature versions, flag
 * and integer on to the base class.
 */
package api.internal;

import app.parcel.NamedVersion;

public final class ConnectionSettings extends ScriptReference {

    public final ScriptReference.Options settings;

    public ConnectionSettings(ScriptReference.Options o, NamedVersion anamedversion[], boolean flag,
        int i) {
        super(anamedversion, flag, i);
        settings = o;
    }
}
