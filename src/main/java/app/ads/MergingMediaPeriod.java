/*
 * Combines several child media periods so they prepare, seek and select tracks as one unit.
 * Children with a non-zero offset are wrapped when the object is built. prepare makes this object
 * every child's callback; once all children report success, their track groups are concatenated
 * and the outer callback is notified. selectTracks sends each selection and stream to the child
 * that owns it and records stream ownership in an identity map. The children enabled by that step
 * then drive seeking, discontinuities and buffering through a composite stream.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;

import app.util.ThreadUtils;

public final class MergingMediaPeriod implements MediaPeriod, AdCallback2 {

    /**
     * Children in construction order; this order fixes the order of the merged track groups and
     * which child is consulted first.
     */
    public final MediaPeriod[] periods;

    public FloatingSet trackGroups;

    /**
     * Maps each stream handed out to the index of the child that created it; identity keys keep
     * equal but distinct streams apart.
     */
    public final IdentityHashMap<MediaClockSource, Integer> streamPeriodIndex;

    /**
     * Combines buffering queries over the enabled children; it starts empty and is rebuilt after
     * every track selection.
     */
    public BufferingStream compositeSequenceable;

    /**
     * Children still preparing; each one is removed as it reports success.
     */
    public final ArrayList<MediaPeriod> enabledPeriods;

    public AdCallback2 callback;

    /**
     * Children with at least one selected track after the last selectTracks call; empty until
     * then.
     */
    public MediaPeriod[] enabledPeriodsArray;

    public MergingMediaPeriod(Allocator preferredSequenceableLoaderFactory, long[] positionUs,
            MediaPeriod[] periods, byte... extras) {
        this.periods = periods;
        enabledPeriods = new ArrayList<>();
        compositeSequenceable = new CompositeBufferingStream(new BufferingStream[0]);
        streamPeriodIndex = new IdentityHashMap<>();
        enabledPeriodsArray = new MediaPeriod[0];
        // positionUs must have at least as many entries as periods. A zero offset keeps the child
        // as given; otherwise the caller's own array entry is replaced, because the field shares
        // that array.
        for (int i = 0; i < periods.length; i++) {
            if (positionUs[i] != 0) {
                this.periods[i] = new OffsetMediaStream(periods[i], positionUs[i]);
            }
        }
    }

    @Override
    public void onSuccess(MediaPeriod source) {
        // Each child calls back here when it is prepared; only the last one to report gets past
        // the early return.
        enabledPeriods.remove(source);
        if (!enabledPeriods.isEmpty()) {
            return;
        }

        // Two passes: the first counts so the merged array has exactly the right size, the second
        // copies child by child. For example, children with 2 and 1 groups give 3 slots: indices 0
        // and 1 from the first child, index 2 from the second.
        int totalTrackGroupCount = 0;
        for (MediaPeriod period : periods) {
            totalTrackGroupCount += period.getTrackGroups().size;
        }
        TrackGroup[] trackGroups = new TrackGroup[totalTrackGroupCount];
        int trackGroupIndex = 0;
        for (MediaPeriod period : periods) {
            FloatingSet periodTrackGroups = period.getTrackGroups();
            int periodTrackGroupCount = periodTrackGroups.size;
            for (int j = 0; j < periodTrackGroupCount; j++) {
                trackGroups[trackGroupIndex++] = periodTrackGroups.elements[j];
            }
        }
        this.trackGroups = new FloatingSet(trackGroups);
        callback.onSuccess(this);
    }

    @Override
    public void onFailure(BufferingStream mediaPeriod) {
        // A failure in any child is reported as a failure of the whole merged period.
        callback.onFailure(this);
    }

    @Override
    public long readDiscontinuity() {
        // In these comparisons this value means no discontinuity.
        long discontinuityUs = -9223372036854775807L;
        for (MediaPeriod period : enabledPeriodsArray) {
            long rawDiscontinuityUs = period.readDiscontinuity();
            if (rawDiscontinuityUs != -9223372036854775807L) {
                if (discontinuityUs == -9223372036854775807L) {
                    discontinuityUs = rawDiscontinuityUs;
                    // The first child that reports a discontinuity becomes the reference. Earlier
                    // children that reported none are seeked to that position and must land on it
                    // exactly.
                    for (MediaPeriod mediaPeriod : enabledPeriodsArray) {
                        if (mediaPeriod == period) {
                            break;
                        }
                        if (mediaPeriod.seekToUs(rawDiscontinuityUs) != rawDiscontinuityUs) {
                            throw new IllegalStateException("Unexpected child seekToUs result.");
                        }
                    }
                } else if (rawDiscontinuityUs != discontinuityUs) {
                    // Two children reporting different discontinuities cannot be reconciled.
                    throw new IllegalStateException("Conflicting discontinuities.");
                }
            } else if (discontinuityUs != -9223372036854775807L) {
                // Later children that report none are also seeked to the reference position.
                if (period.seekToUs(discontinuityUs) != discontinuityUs) {
                    throw new IllegalStateException("Unexpected child seekToUs result.");
                }
            }
        }
        return discontinuityUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        // The first enabled child may adjust the position, and every other child must accept that
        // adjusted value exactly. At least one enabled child is needed, because index 0 is read
        // unconditionally.
        positionUs = enabledPeriodsArray[0].seekToUs(positionUs);
        for (int i = 1; i < enabledPeriodsArray.length; i++) {
            if (enabledPeriodsArray[i].seekToUs(positionUs) != positionUs) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return positionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // Until a selection enables some children, the first child overall answers.
        MediaPeriod period0 = enabledPeriodsArray.length > 0 ? enabledPeriodsArray[0] : periods[0];
        return period0.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public void prepare(AdCallback2 callback, long positionUs) {
        this.callback = callback;
        // enabledPeriods is filled before any child is prepared, so a child that reports success
        // synchronously is already in the list to be removed.
        Collections.addAll(enabledPeriods, periods);
        for (MediaPeriod period : periods) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public void maybeThrowPrepareError() {
        for (MediaPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public FloatingSet getTrackGroups() {
        FloatingSet trackGroups = this.trackGroups;
        // Stays null until every child has prepared, so an earlier call throws
        // NullPointerException.
        if (trackGroups == null) {
            throw null;
        }
        return trackGroups;
    }

    @Override
    public long selectTracks(TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            MediaClockSource[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // First pass: for each slot, find the child that owns the current stream (from the
        // identity map) and the first child whose groups contain the selected track group. Either
        // index is -1 when there is none.
        int[] streamChildIndices = new int[selections.length];
        int[] selectionChildIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            Integer streamIndexObj = streams[i] == null
                    ? null
                    : streamPeriodIndex.get(streams[i]);
            streamChildIndices[i] = streamIndexObj == null ? -1 : streamIndexObj;
            selectionChildIndices[i] = -1;
            if (selections[i] != null) {
                TrackGroup trackGroup = selections[i].source;
                for (int j = 0; j < periods.length; j++) {
                    if (periods[j].getTrackGroups().indexOf(trackGroup) != -1) {
                        selectionChildIndices[i] = j;
                        break;
                    }
                }
            }
        }

        // The map is rebuilt from scratch, so any stream not registered again below is forgotten.
        streamPeriodIndex.clear();
        MediaClockSource[] newStreams = new MediaClockSource[selections.length];
        MediaClockSource[] childStreams = new MediaClockSource[selections.length];
        TrackSelection[] childSelections = new TrackSelection[selections.length];
        ArrayList<MediaPeriod> enabledPeriodsList = new ArrayList<>(periods.length);
        // Second pass: each child sees only its own selections and streams, with all other slots
        // null. For example, a slot whose group lives in child 1 is null for child 0.
        for (int i = 0; i < periods.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                childStreams[j] = streamChildIndices[j] == i ? streams[j] : null;
                childSelections[j] = selectionChildIndices[j] == i ? selections[j] : null;
            }

            long seekPositionUs = periods[i].selectTracks(childSelections,
                    mayRetainStreamFlags, childStreams, streamResetFlags,
                    positionUs);
            // The first child sets the position, and every later child must return the same value.
            if (i == 0) {
                positionUs = seekPositionUs;
            } else if (seekPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions.");
            }

            boolean periodEnabled = false;
            for (int j = 0; j < selections.length; j++) {
                // A child given a selection must have produced a stream for it; a child that only
                // owned the old stream must have cleared it.
                if (selectionChildIndices[j] == i) {
                    MediaClockSource childStream = childStreams[j];
                    if (childStream == null) {
                        throw null;
                    }
                    newStreams[j] = childStream;
                    streamPeriodIndex.put(childStream, i);
                    periodEnabled = true;
                } else if (streamChildIndices[j] == i) {
                    ThreadUtils.checkState(childStreams[j] == null);
                }
            }
            if (periodEnabled) {
                enabledPeriodsList.add(periods[i]);
            }
        }
        // The results are written back into the caller's streams array.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        // Only children with at least one selection take part in later seeks, discards and
        // buffering queries.
        enabledPeriodsArray = enabledPeriodsList.toArray(new MediaPeriod[0]);
        compositeSequenceable = new CompositeBufferingStream(enabledPeriodsArray);
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        for (MediaPeriod period : enabledPeriodsArray) {
            period.discardBuffer(positionUs, toKeyframe);
        }
    }

    @Override
    public long getBufferedPositionUs() {
        return compositeSequenceable.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return compositeSequenceable.getNextLoadPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // While children are still preparing, each is asked to load and false is returned; after
        // that, loading goes through the composite of enabled children.
        if (enabledPeriods.isEmpty()) {
            return compositeSequenceable.continueLoading(positionUs);
        }
        int periodCount = enabledPeriods.size();
        for (int i = 0; i < periodCount; i++) {
            enabledPeriods.get(i).continueLoading(positionUs);
        }
        return false;
    }

    @Override
    public boolean isLoading() {
        return compositeSequenceable.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        compositeSequenceable.reevaluateBuffer(positionUs);
    }
}
