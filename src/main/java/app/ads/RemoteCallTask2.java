package app.ads;

import android.os.RemoteException;
import logging.Log2;

public final class RemoteCallTask2 implements Runnable {
    public final IconAsset mService;

    public RemoteCallTask2(IconAsset serv) { mService = serv; }

    /**
     * Only RemoteException is logged and swallowed; other exceptions still propagate from run().
     */
    @Override public void run() {
        try {
            mService.fetch();
        } catch (RemoteException ex) {
            Log2.warnWithCaller("#007 Could not call remote method.", ex);
        }
    }
    
}
