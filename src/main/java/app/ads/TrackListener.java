package app.ads;

import javax.annotation.Nullable;

/**
 * A listener told of an ad error (RequestHolder2, the ad error parcel), which may be absent.
 * NoOpListener is the one that ignores it.
 */
public abstract class TrackListener {
    public abstract void onRequest(@Nullable RequestHolder2 requestHolder);
}
