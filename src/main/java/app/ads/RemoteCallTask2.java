/*
 * Makes a single fetch call on a remote service and logs a RemoteException instead of throwing it,
 * so the task never passes that exception to whatever runs it.
 */
package app.ads;

import android.os.RemoteException;
import ads.debug.AdLog;

public final class RemoteCallTask2 implements Runnable {
    public final IconAsset mService;

    public RemoteCallTask2(IconAsset serv) { mService = serv; }

    @Override public void run() {
        try {
            mService.fetch();
        } catch (RemoteException ex) {
            AdLog.warnWithCaller("#007 Could not call remote method.", ex);
        }
    }
    
}
