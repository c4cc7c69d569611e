package app.dynamic;

import android.os.IBinder;

/**
 * Base of the creators of the ads objects that live in a remote (dynamite) module: each names
 * the creator class of that module and turns the binder it hands out into its interface.
 */
public abstract class RemoteCreator {
    public final String remoteCreatorClassName;

    protected RemoteCreator(String remoteCreatorClassName) {
        this.remoteCreatorClassName = remoteCreatorClassName;
    }

    /** The interface over the module's binder; null for a null binder. */
    public abstract Object fromBinder(IBinder binder);
}
