/*
 * Forwards ad clicks and physical clicks alike as onAdClicked to one listener, each call made
 * under this object's lock. Both methods do nothing while the listener is null, and they log a
 * RemoteException from the listener instead of rethrowing it.
 */
package app.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;
import ads.debug.AdLog;


/**
 * Forwards clicks to the registered ad listener.
 */
public final class AdListenerAdapter implements Callback2, Task2
{
    /**
     * Null means clicks are dropped; it is read only inside the synchronized methods.
     */
    @GuardedBy("this")
    public AdListenerInterface adListener;

    @Override
    public final synchronized void onAdClicked()
    {
        if (this.adListener != null)
        {
            try
            {
                this.adListener.onAdClicked();
            }
            catch (RemoteException e)
            {
                AdLog.warnWithThrowable("Remote Exception at onAdClicked.", e);
            }
        }
    }

    @Override
    public final synchronized void execute2()
    {
        if (this.adListener != null)
        {
            try
            {
                // Physical clicks are reported as ad clicks too
                this.adListener.onAdClicked();
            }
            catch (RemoteException e)
            {
                AdLog.warnWithThrowable("Remote Exception at onPhysicalClick.", e);
            }
        }
    }
}
