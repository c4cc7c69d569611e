/*
 * Server side of a binder interface for media content. dispatchTransaction reads each call's
 * transaction code, invokes the matching abstract method, and writes any result to the reply
 * parcel. Codes 2 to 9 map to aspect ratio, wrapper set and get, duration, current time, video
 * controller, controller presence and listener registration.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class MediaContentStub extends RemoteBinder implements VideoController {

  public MediaContentStub() {
    super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
  }

  /** Code 9: the listener told when the media content changes (null clears it). */
  public abstract void setMediaContentChangedListener(MediaContentChangedListenerProxy listener)
      throws RemoteException;

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    MediaContentChangedListenerProxy l;
    IInterface videoController;
    ObjectWrapper s;
    boolean result;
    float aspectRatio = 0;
    float duration = 0;
    float currentTime = 0;
    switch (code) {
      case 2:
        aspectRatio = getAspectRatio();
        // writeNoException precedes the payload in every case, matching the binder reply layout in
        // which a client reads the exception header first.
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        return true;
      case 3:
        s = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        setWrapper(s);
        reply.writeNoException();
        return true;
      case 4:
        videoController = getWrapper();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, videoController);
        return true;
      case 5:
        duration = getDuration();
        reply.writeNoException();
        reply.writeFloat(duration);
        return true;
      case 6:
        currentTime = getCurrentTime();
        reply.writeNoException();
        reply.writeFloat(currentTime);
        return true;
      case 7:
        videoController = getVideoControllerRemote();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, videoController);
        return true;
      case 8:
        result = hasController();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, result);
        return true;
      case 9:
        l = null;
        IBinder binder = data.readStrongBinder();
        // A null binder leaves l null, which is passed on to clear the listener.
        if (binder != null) {
          // When caller and callee share a process this returns the local object; otherwise a
          // proxy is built over the remote binder.
          IInterface iInterface =
              binder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
          if (iInterface instanceof MediaContentChangedListenerProxy) {
            l = (MediaContentChangedListenerProxy) iInterface;
          } else {
            l = new MediaContentChangedListenerProxy(binder);
          }
        }
        setMediaContentChangedListener(l);
        reply.writeNoException();
        return true;
      // Unknown codes return false and leave the reply untouched.
      default:
        return false;
    }
  }
}
