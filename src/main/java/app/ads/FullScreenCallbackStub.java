/*
 * Binder stub that turns incoming transaction codes 1 to 5 into calls on the AdLoadCallback
 * methods. Code 1 first reads a typed RequestHolder2 from the incoming parcel. For a handled code,
 * it writes a no-exception marker to the reply and returns true. For any other code, it returns
 * false and leaves the reply untouched.
 */
package app.ads;

import android.os.Parcel;

/**
 * Binder stub that dispatches full-screen content callback transactions to {@link AdLoadCallback}.
 */
public abstract class FullScreenCallbackStub extends RemoteBinder implements AdLoadCallback {
  public FullScreenCallbackStub() {
    super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
  }

  
        @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
          switch (code) {
            case 1:
              // Only this transaction carries a payload. The other codes call their callback with
              // no arguments.
              onAdLoaded(ParcelUtils.readTyped(parcel, RequestHolder2.CREATOR));
              break;
            case 2:
              onAdFailed();
              break;
            case 3:
              onStart();
              break;
            case 4:
              onStop();
              break;
            case 5:
              onDestroy();
              break;
            default:
              return false;
          }
          // This runs only after the callback has returned, so an exception thrown in the callback
          // skips the reply marker.
          parcel2.writeNoException();
          return true;
        }
}
