/*
 * Captures the arguments of one load-error event and replays them to a TrackEventListener. accept
 * casts its argument and calls onLoadError with the stored params, extra data, result, exception
 * and boolean flag, in that order.
 */
package app.ads;

import java.io.IOException;

public final class LoadErrorNotification implements ValueCallback2 {
    public final EventParams params;
    public final ExtraParams extra;
    public final ResultHolder3 result;
    public final IOException exception;
    public final boolean canceled;

    /**
     * An argument that is not a TrackEventListener makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((TrackEventListener) obj).onLoadError(this.params, this.extra, this.result, this.exception, this.canceled);
    }

    public LoadErrorNotification(EventParams eventParams, ExtraParams extraParams, ResultHolder3 resultHolder, IOException iOException, boolean z) {
        this.params = eventParams;
        this.extra = extraParams;
        this.result = resultHolder;
        this.exception = iOException;
        this.canceled = z;
    }
}
