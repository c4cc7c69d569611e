/*
 * Runs an interpolated seek search. setPosition creates a search range for a target time, and
 * search repeatedly asks the RequestHandler about the data at the current estimated position,
 * narrowing the range until it is small enough or the handler reports a match. search returns 0
 * when the input already sits at the chosen position, and 1 after storing in the counter a new
 * position for the caller to seek to. clearRange ends the search and disposes the handler.
 */
package app.ads;

import app.util.ThreadUtils;


public class SeekSearcher {
    public final SeekBounds params;
    public final RequestHandler searcher;
    public final int minBytes;
    /**
     * Null when no search is in progress; search needs setPosition to have run first.
     */
    public InterpolationState currentRange;

    public SeekSearcher(LongTransform transform, RequestHandler searcher, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minBytes) {
        this.searcher = searcher;
        this.minBytes = minBytes;
        this.params = new SeekBounds(transform, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
    }

    public final int search(PeekableInput input, Counter seekPosition) {
        while (true) {
            InterpolationState range = this.currentRange;
            ThreadUtils.checkNotNull(range);
            long endTime = range.endTime;
            long lowerBound = range.lowerBound;
            long position = range.position;
            // Stop once the remaining range is small enough.
            if (lowerBound - endTime <= (long) this.minBytes) {
                this.clearRange();
                return resolvePosition(input, endTime, seekPosition);
            }

            // When the estimate cannot be reached by skipping in place, the caller is asked to
            // seek there, and the range is kept so the next call carries on from it.
            if (!tryInBuffer(input, position)) {
                return resolvePosition(input, position, seekPosition);
            } else {
                input.resetPeekPosition();
                TimeSpan span = this.searcher.request(input, range.endValue);
                // Kind -3 ends the search at the current estimate, and -2 and -1 each update one
                // side of the range from the span and recompute the estimate before the loop
                // repeats. Any other kind gives the exact position in span.end.
                if (span.kind == -3) {
                    this.clearRange();
                    return resolvePosition(input, position, seekPosition);
                } else if (span.kind == -2) {
                    range.current = span.start;
                    range.endTime = span.end;
                    range.position = InterpolationState.interpolate(range.endValue, range.current, range.startTime, range.endTime, range.lowerBound, range.upperBound);
                } else if (span.kind != -1) {
                    // Skips to the found position when it is close enough, so resolvePosition can
                    // return 0 without a seek.
                    tryInBuffer(input, span.end);
                    this.clearRange();
                    return resolvePosition(input, span.end, seekPosition);
                } else {
                    range.startTime = span.start;
                    range.lowerBound = span.end;
                    range.position = InterpolationState.interpolate(range.endValue, range.current, range.startTime, range.endTime, range.lowerBound, range.upperBound);
                }
            }
        }
    }

    public static final int resolvePosition(PeekableInput input, long targetPosition, Counter counter) {
        // 0 means the caller keeps reading here, and 1 means it must seek to counter.value.
        if (targetPosition == input.getPosition()) {
            return 0;
        } else {
            counter.value = targetPosition;
            return 1;
        }
    }

    public final boolean hasRange() {
        return this.currentRange != null;
    }

    public final void clearRange() {
        this.currentRange = null;
        this.searcher.dispose();
    }

    public final void setPosition(long time) {
        // Keeps a search already running for the same target time instead of restarting it.
        if (this.currentRange != null && this.currentRange.startValue == time) {
            return;
        }
        // The range starts at the full floor and ceiling bounds, with the target time converted by
        // the bounds' time converter.
        this.currentRange = new InterpolationState(time, this.params.timeConverter.convert(time), this.params.floorTime, this.params.ceilingTime, this.params.floorPosition, this.params.ceilingPosition);
    }

    public static final boolean tryInBuffer(PeekableInput input, long position) {
        // Skip forward in place when the target lies at most 256 KiB ahead.
        long distance = position - input.getPosition();
        if (distance >= 0 && distance <= 262144L) {
            ((DefaultExtractorInput) input).skipFullyAllowEnd((int) distance, false);
            return true;
        } else {
            return false;
        }
    }
}
