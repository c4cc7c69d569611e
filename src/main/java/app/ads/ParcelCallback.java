package app.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.debug.ParcelableResult;

/**
 * The listener of a streamed ad response across the binder (INonagonStreamingResponseListener;
 * server side {@link StreamingResponseStub}): the response as a file descriptor to read (code 1),
 * or the error it failed with (code 2).
 */
public interface ParcelCallback extends IInterface {
    void onFileReady(ParcelFileDescriptor descriptor) throws RemoteException;

    void reportError(ParcelableResult error) throws RemoteException;
}
