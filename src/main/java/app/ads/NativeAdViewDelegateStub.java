/*
 * Binder stub that reads the arguments of each incoming call by transaction code and forwards them
 * to an abstract method that subclasses implement. asInterface gives callers the local object when
 * the binder lives in-process, and a proxy otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder stub that dispatches incoming INativeAdViewDelegate calls. */
public abstract class NativeAdViewDelegateStub extends RemoteBinder implements AdServiceInterface4 {
  public NativeAdViewDelegateStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
  }

  /**
   * A null binder yields null. A binder whose local interface already implements
   * AdServiceInterface4 is returned directly, with no proxy.
   */
  public static AdServiceInterface4 asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface =
          iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
      return iInterface instanceof AdServiceInterface4
          ? (AdServiceInterface4) iInterface
          : new NativeAdViewDelegateProxy(iBinder);
    }
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Arguments are read in the order the caller wrote them. Unknown codes return false without
    // writing a reply.
    switch (code) {
      case 1:
        sendEvent(data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 2:
        // Case 2 writes its own reply and returns early, so it skips the shared writeNoException
        // at the end.
        ObjectWrapper objectWrapper = getResolver(data.readString());
        reply.writeNoException();
        ParcelUtils.writeResult(reply, objectWrapper);
        return true;
      case 3:
        attachView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 4:
        destroy();
        break;
      case 5:
        // The binder and the int are read and then discarded, so code 5 only consumes its
        // arguments.
        ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        data.readInt();
        break;
      case 6:
        detachContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 7:
        attachContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 8:
        {
          IBinder binder = data.readStrongBinder();
          VideoController mediaContent;
          // A null binder passes null to setCallback instead of a proxy.
          if (binder == null) {
            mediaContent = null;
          } else {
            IInterface iInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            mediaContent =
                iInterface instanceof VideoController
                    ? (VideoController) iInterface
                    : new MediaContentProxy(binder);
          }
          setCallback(mediaContent);
          break;
        }
      case 9:
        detach(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      default:
        return false;
    }

    reply.writeNoException();
    return true;
  }
}
