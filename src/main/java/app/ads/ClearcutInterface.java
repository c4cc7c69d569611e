package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The clearcut logger's binder interface (com.google.android.gms.gass.internal.clearcut.IGassClearcut)
 * as ClearcutProxy sends it: one-way calls only. LogUploadTask fills one event (payload, sample
 * rate, event code, extras) and sends it; ContextSetup's init call passes the wrapped context and
 * names (sendTokens).
 */
public interface ClearcutInterface extends IInterface {
    void send() throws RemoteException;

    void setExtras(int[] ints) throws RemoteException;

    void setPayload(byte[] data) throws RemoteException;

    void setSampleRate(int number) throws RemoteException;

    void setEventCode(int code) throws RemoteException;

    void sendTokens(ObjectWrapper wrapper, String token, String unusedToken);
}
