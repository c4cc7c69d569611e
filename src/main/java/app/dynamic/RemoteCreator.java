package app.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * Base of the creators of the ads objects that live in a remote (dynamite) module: each names
 * the creator class of that module and turns the binder it hands out into its interface.
 */
public abstract class RemoteCreator {
    public final String remoteCreatorClassName;
    private Object remoteCreator;

    protected RemoteCreator(String remoteCreatorClassName) {
        this.remoteCreatorClassName = remoteCreatorClassName;
    }

    /** The interface over the module's binder; null for a null binder. */
    public abstract Object fromBinder(IBinder binder);

    /**
     * The module's creator, made once: the creator class loaded with the Play services package's
     * code and turned into its interface. RemoteCreatorException when that package or class
     * can't be had.
     */
    protected final Object getRemoteCreatorInstance(Context context) throws RemoteCreatorException {
        if (this.remoteCreator == null) {
            Context remoteContext;
            try {
                remoteContext = context.createPackageContext("com.google.android.gms",
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RemoteCreatorException("Could not get remote context.", e);
            }
            try {
                Object creator = remoteContext.getClassLoader().loadClass(this.remoteCreatorClassName)
                        .getDeclaredConstructor().newInstance();
                this.remoteCreator = fromBinder((IBinder) creator);
            } catch (ClassNotFoundException e) {
                throw new RemoteCreatorException("Could not load creator class.", e);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new RemoteCreatorException("Could not instantiate creator.", e);
            }
        }
        return this.remoteCreator;
    }

    /** The remote module's creator could not be had. */
    public static final class RemoteCreatorException extends Exception {
        public RemoteCreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
