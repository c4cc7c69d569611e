/*
 * Binder-style service interface (it extends IInterface) through which callers pass ObjectWrapper
 * handles to load image or video URIs with a callback, attach with a request, save view state,
 * unbind and destroy.
 */
package app.ads;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface AdMediaService extends IInterface {
    void destroy(ObjectWrapper wrapper);

    void loadImages(List<Uri> list, ObjectWrapper wrapper, MediaLoadCallback callback);

    void loadVideos(List<Uri> list, ObjectWrapper wrapper, MediaLoadCallback callback);

    void saveState(ViewStateParcelable viewStateParcelable);

    void attach(ObjectWrapper wrapper, SignalRequest request, SessionCallback callback);

    void unbind(ObjectWrapper wrapper);
}
