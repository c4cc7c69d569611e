/*
 * Adapts load events from one child source to the dispatchers of its parent CompositeSource. Each
 * callback first calls updateSelection. That call maps the child's period key and window index
 * into the parent's terms and swaps in re-targeted dispatchers when either has changed. When the
 * key matches no active period, the event is dropped. Both dispatcher fields are cached between
 * calls, so a run of events for the same window and period reuses them.
 */
package app.ads;

import android.util.Pair;

import java.io.IOException;

public final class EventForwarder implements LoadEventListener, Marker2 {
    public final CompositeSource parent;
    /**
     * Both dispatchers start as the parent's own and are replaced only by updateSelection.
     */
    public EventDispatcher2 eventDispatcher;
    public DataEventDispatcher dataDispatcher;
    public final MediaSourceHolder selector;

    @Override
    public final void onEnd(int i, Key2 key, ResultHolder3 resultHolder) {
        if (this.updateSelection(i, key)) {
            this.eventDispatcher.dispatchEnd(resultHolder);
        }
    }

    @Override
    public final void onRead(int i, Key2 key, ExtraParams extraParams, ResultHolder3 resultHolder) {
        if (this.updateSelection(i, key)) {
            this.eventDispatcher.dispatchRead(extraParams, resultHolder);
        }
    }

    @Override
    public final void onSample(int i, Key2 key, ExtraParams extraParams, ResultHolder3 resultHolder) {
        if (this.updateSelection(i, key)) {
            this.eventDispatcher.dispatchSample(extraParams, resultHolder);
        }
    }

    /**
     * Returns false only for a non-null key whose sequence number matches none of the holder's
     * active keys; a null key skips the lookup and goes on as null.
     */
    public final boolean updateSelection(int i, Key2 key) {
        Key2 mappedKey = null;
        if (key != null) {
            MediaSourceHolder mediaSourceMeta = this.selector;
            // Linear scan of the active keys; the first key with an equal sequence number wins.
            for (int i2 = 0; i2 < mediaSourceMeta.activeKeys.size(); i2++) {
                if (mediaSourceMeta.activeKeys.get(i2).sequenceNumber == key.sequenceNumber) {
                    // The forwarded key keeps the child's fields but its period uid becomes a pair
                    // of the holder's uid and the child's period uid.
                    mappedKey = key.withUid(Pair.create(mediaSourceMeta.uid, key.periodUid));
                    break;
                }
            }
            if (mappedKey == null) {
                return false;
            }
        }

        // Child window indices are shifted by the holder's offset; child window 2 with indexOffset
        // 5 is dispatched as window 7.
        int windowIndex = i + this.selector.indexOffset;
        // A new event dispatcher is made only when the window or the mapped key differs from the
        // cached one.
        if (this.eventDispatcher.windowIndex != windowIndex || !BuildInfo.areEqual(this.eventDispatcher.mediaPeriodId, mappedKey)) {
            this.eventDispatcher = this.parent.eventDispatcher.forWindow(windowIndex, mappedKey);
        }
        // The data dispatcher is checked on its own, since the two fields can hold different
        // targets.
        if (this.dataDispatcher.windowIndex != windowIndex || !BuildInfo.areEqual(this.dataDispatcher.mediaPeriodId, mappedKey)) {
            this.dataDispatcher = this.parent.dataDispatcher.withParameters(windowIndex, mappedKey);
        }
        return true;
    }

    @Override
    public final void onFormat(int i, Key2 key, ExtraParams extraParams, ResultHolder3 resultHolder) {
        if (this.updateSelection(i, key)) {
            this.eventDispatcher.dispatchFormat(extraParams, resultHolder);
        }
    }

    @Override
    public final void onFailure(int i, Key2 key, ExtraParams extraParams, ResultHolder3 resultHolder, IOException iOException, boolean z) {
        if (this.updateSelection(i, key)) {
            this.eventDispatcher.dispatchFailure(extraParams, resultHolder, iOException, z);
        }
    }

    public EventForwarder(CompositeSource source, MediaSourceHolder holder) {
        this.parent = source;
        this.eventDispatcher = this.parent.eventDispatcher;
        this.dataDispatcher = this.parent.dataDispatcher;
        this.selector = holder;
    }
}
