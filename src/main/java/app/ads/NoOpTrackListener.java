/*
 * TrackListener whose onRequest ignores every event, including null.
 */
package app.ads;

import javax.annotation.Nullable;

public final class NoOpTrackListener extends TrackListener {
    @Override
    public final void onRequest(@Nullable RequestHolder2 event) {
    }
}
