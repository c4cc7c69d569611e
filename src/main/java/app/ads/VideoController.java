package app.ads;

import android.os.IInterface;
import android.os.RemoteException;


public interface VideoController extends IInterface {
    float getAspectRatio();

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    VideoControllerRemote getVideoControllerRemote();

    boolean hasController();

    void setSettings(AdSettings adSettings);

    void setWrapper(ObjectWrapper objectWrapper);

    ObjectWrapper getWrapper();
}
