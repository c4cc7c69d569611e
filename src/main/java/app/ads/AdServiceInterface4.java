package app.ads;

import android.os.IInterface;


/**
 * Binder interface of an ad service working on wrapped objects.
 */
public interface AdServiceInterface4 extends IInterface
{
    ObjectWrapper getResolver(String s);

    void sendEvent(String s, ObjectWrapper o);

    void attachContext(ObjectWrapper o);

    void detachContext(ObjectWrapper o);

    void setCallback(VideoController callback);

    void attachView(ObjectWrapper objectWrapper);

    void detach(ObjectWrapper objectWrapper);

    void destroy();
}
