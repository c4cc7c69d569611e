package app.ads;

import android.os.IInterface;

/**
 * The clearcut logger's binder interface (com.google.android.gms.gass.internal.clearcut.IGassClearcut)
 * as ClearcutProxy sends it: one-way calls only.
 */
public interface ClearcutInterface extends IInterface {
    void ping();

    void sendIntArray(int[] ints);

    void sendBytes(byte[] data);

    void sendInt(int number);

    void sendCode(int code);

    void sendTokens(ObjectWrapper wrapper, String token, String unusedToken);
}
