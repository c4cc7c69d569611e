/*
 * Binder interface for a remote service that takes a wrapped callback object and checks a
 * permission for a wrapped object and two strings.
 */
package ads.debug;

import android.os.IInterface;

import app.ads.ObjectWrapper;

public interface IRemoteService extends IInterface {
    void registerCallback(ObjectWrapper wrapper);

    boolean verifyPermission(ObjectWrapper wrapper, String first, String second);
}
