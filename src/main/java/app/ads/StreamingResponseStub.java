/*
 * A binder stub that decodes incoming transactions into ParcelCallback calls. Code 1 delivers a
 * ParcelFileDescriptor to onFileReady, and code 2 delivers a ParcelableResult to reportError.
 */
package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.debug.ParcelableResult;

public abstract class StreamingResponseStub extends RemoteBinder
         implements ParcelCallback
{
   public StreamingResponseStub()
   {
      super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
                                         int flags) throws RemoteException
   {
      switch (code)
      {
         case 1:
            onFileReady(
               ParcelUtils.readParcelable(data, 
                  ParcelFileDescriptor.CREATOR));

            break;
         case 2:
            reportError(
               ParcelUtils.readParcelable(data, 
                  ParcelableResult.CREATOR));
            break;
         default:
            // Other codes return false without writing a reply; handled codes write a no-exception
            // status and return true.
            return false;
      }
      reply.writeNoException();
      return true;
   }
}
