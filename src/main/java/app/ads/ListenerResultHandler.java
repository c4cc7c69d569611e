/*
 * Mediation callback that converts an AdError to its internal form and passes it to the stored
 * overlay listener's onSuccess.
 */
package app.ads;

import ads.AdError;
import ads.debug.AdLog;
import ads.mediation.Callback;

import android.os.RemoteException;

public final class ListenerResultHandler
        implements Callback<Object, Object>
{
    public final AdOverlayListener listener;

    public ListenerResultHandler(MediationAdapterWrapper ignored,
                                 AdOverlayListener listener,
                                 RemoteCallback ignored2)
    {
        // Only the listener argument is stored; the other two constructor parameters are not kept.
        this.listener = listener;
    }

    @Override
    public final void onResult(AdError result)
    {
        // A RemoteException from the listener is logged and swallowed, so onResult never
        // propagates it.
        try {
            listener.onSuccess(result.toInternalError());
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }
}
