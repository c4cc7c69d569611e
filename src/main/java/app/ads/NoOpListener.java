/*
 * TrackListener whose onRequest ignores every request, including a null one.
 */
package app.ads;

import javax.annotation.Nullable;

public final class NoOpListener extends TrackListener {
    @Override
    public final void onRequest(@Nullable RequestHolder2 requestHolder) {
    }
}
