/*
 * Function that turns a ResponseEvent into a SignalPair of the event and a new AdResultHolder
 * keyed by the event's eventId.
 */
package app.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AdResultMapper implements Function {
    public final ResultHolder holder;

    @NullableDecl
    @Override
    public final Object apply(@NullableDecl Object input) {
        ResponseEvent event = (ResponseEvent) input;
        AdResultHolder resultHolder = new AdResultHolder(event.eventId);
        // The pair is both stored in the shared holder and returned.
        holder.result = new SignalPair(event, resultHolder);
        return holder.result;
    }

    public AdResultMapper(ResultHolder holder) {
        this.holder = holder;
    }
}
