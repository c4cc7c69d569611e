package app.ads;

import android.content.Context;
import android.os.RemoteException;

import ads.debug.AdLog;

/**
 * Creates one ads object (an ad manager, an ad loader builder, ...) either in this process
 * (loadLocal), through the remote ads client API (loadRemote), or, when neither gives one, as the
 * no-ads stand-in (loadFallback).
 */
public abstract class AdLoaderBase {

    /** Creates the object in this process; null when it can't be made here. */
    public abstract Object loadLocal() throws RemoteException;

    /** Creates the object through the remote ads client API. */
    public abstract Object loadRemote(ClientApi clientApi) throws RemoteException;

    /** The stand-in used when no object could be created. */
    public abstract Object loadFallback();

    /**
     * Returns the created object. The ads client API of this app runs in-process, so there is no
     * remote service to ask: when requireRemote is set the fallback is returned; otherwise the
     * local object, or the fallback when it can't be made.
     */
    public final Object create(Context context, boolean requireRemote) {
        Object result = null;
        if (!requireRemote) {
            try {
                result = loadLocal();
            } catch (RemoteException | RuntimeException e) {
                AdLog.warnWithThrowable("Cannot create the ads object locally.", e);
            }
        }
        return result != null ? result : loadFallback();
    }
}
