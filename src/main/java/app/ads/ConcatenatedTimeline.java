/*
 * Presents several child timelines as one, with windows and periods numbered consecutively across
 * children. The constructor records each child's first window and period index, and every lookup
 * uses these offsets to map a global index to a child plus a local index and back. Navigation asks
 * the current child first and, when it runs out, steps to a neighbouring non-empty child in plain
 * order or in shuffle-permutation order. Uids given to callers pair the child's uid with the
 * child's own uid.
 */
package app.ads;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;

public final class ConcatenatedTimeline extends Timeline {
    /**
     * Global index of each child's first period; period counts 1, 3, 2 give 0, 1, 4.
     */
    public final int[] firstPeriodIndex;
    /**
     * Global index of each child's first window; an empty child shares its offset with the next
     * one, e.g. window counts 2, 0, 3 give 0, 2, 2.
     */
    public final int[] firstWindowIndex;
    public final Object[] uids;
    public final Timeline[] timelines;
    /**
     * Maps a child uid back to its position; with duplicate uids the later child wins, since put
     * overwrites.
     */
    public final HashMap<Object, Integer> childIndexByUid;
    /**
     * Order used when shuffle mode is on: permutation lists child indices in visiting order, and
     * inverse is read as each child's position in that list.
     */
    public final Permutation shuffleOrder;
    public final int windowCount;
    /**
     * Taken from the permutation length rather than the collection size, so the permutation needs
     * one entry per timeline.
     */
    public final int childCount;
    public final int periodCount;


    public ConcatenatedTimeline(Collection timelines, Permutation shuffleOrder, byte[] extra) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.permutation.length;
        int size = timelines.size();
        this.firstPeriodIndex = new int[size];
        this.firstWindowIndex = new int[size];
        this.timelines = new Timeline[size];
        this.uids = new Object[size];
        this.childIndexByUid = new HashMap<>();
        int windowCount = 0;
        int periodCount = 0;
        int index = 0;

        for (Holder3 holder3 : (Collection<Holder3>) timelines) {
            this.timelines[index] = holder3.getTimeline();
            this.firstWindowIndex[index] = windowCount;
            this.firstPeriodIndex[index] = periodCount;
            windowCount += this.timelines[index].getWindowCount();
            periodCount += this.timelines[index].getPeriodCount();
            this.uids[index] = holder3.getUid();
            this.childIndexByUid.put(this.uids[index], index);
            index++;
        }

        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatModeInput, boolean shuffleModeEnabled) {
        int nextWindowIndex;
        // The search result is used as the child holding windowIndex, and subtracting its offset
        // gives the local index; e.g. offsets 0, 2, 5 turn global window 3 into child 1, local
        // window 1.
        int childIndex = BuildInfo.binarySearch(this.firstWindowIndex, windowIndex + 1, false);
        int firstWindowIndexInChild = this.firstWindowIndex[childIndex];
        // Repeat mode 2 is handled here across children, so a child only sees it as 0.
        int repeatMode = repeatModeInput != 2 ? repeatModeInput : 0;
        int nextIndexInChild = this.timelines[childIndex].getNextWindowIndex(windowIndex - firstWindowIndexInChild, repeatMode, shuffleModeEnabled);
        if (nextIndexInChild != -1) {
            nextWindowIndex = firstWindowIndexInChild + nextIndexInChild;
        } else {
            // The child has no further window, so the walk moves to the next child in the active
            // order, skips children with no windows, and enters the first non-empty one at its own
            // first window.
            int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);

            while (nextChildIndex != -1 && this.timelines[nextChildIndex].isEmpty()) {
                nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
            }

            if (nextChildIndex != -1) {
                int firstWindowIndex = this.firstWindowIndex[nextChildIndex];
                nextWindowIndex = firstWindowIndex + this.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
            } else {
                // No later child is left: repeat mode 2 wraps to the first window of the whole
                // timeline, and any other mode ends with -1.
                if (repeatModeInput == 2) {
                    nextWindowIndex = getFirstWindowIndex(shuffleModeEnabled);
                } else {
                    nextWindowIndex = -1;
                }
            }
        }
        return nextWindowIndex;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int previousWindowIndex;
        int childIndex = BuildInfo.binarySearch(this.firstWindowIndex, windowIndex + 1, false);
        int firstWindowIndex = this.firstWindowIndex[childIndex];
        // Repeat mode 2 is handled here across children, so a child only sees it as 0. Children
        // are visited in plain or shuffle order.
        int childRepeatMode = repeatMode != 2 ? repeatMode : 0;
        int previousIndexInChild = this.timelines[childIndex].getPreviousWindowIndex(windowIndex - firstWindowIndex, childRepeatMode, shuffleModeEnabled);
        if (previousIndexInChild != -1) {
            previousWindowIndex = firstWindowIndex + previousIndexInChild;
        } else {
            // Mirror of the forward case: a -1 from the child moves backwards through children and
            // enters the first non-empty one at its last window.
            childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);

            while (childIndex != -1 && this.timelines[childIndex].isEmpty()) {
                childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
            }

            if (childIndex != -1) {
                firstWindowIndex = this.firstWindowIndex[childIndex];
                previousWindowIndex = firstWindowIndex + this.timelines[childIndex].getLastWindowIndex(shuffleModeEnabled);
            } else if (repeatMode == 2) {
                // Before the first child, repeat mode 2 wraps to the overall last window; other
                // modes return -1.
                previousWindowIndex = getLastWindowIndex(shuffleModeEnabled);
            } else {
                previousWindowIndex = -1;
            }
        }
        return previousWindowIndex;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        int childCount;
        int firstIndex;
        if (this.childCount == 0) {
            firstIndex = -1;
        } else {
            // The walk starts at the first child in the active order and returns the first window
            // of the first child that has any. If every child is empty, the result is -1.
            if (shuffleModeEnabled) {
                int[] permutation = this.shuffleOrder.permutation;
                if (permutation.length > 0) {
                    childCount = permutation[0];
                } else {
                    childCount = -1;
                }
            } else {
                childCount = 0;
            }
            do {
                if (!this.timelines[childCount].isEmpty()) {
                    firstIndex = this.firstWindowIndex[childCount];
                    return firstIndex + this.timelines[childCount].getFirstWindowIndex(shuffleModeEnabled);
                }
                childCount = getNextChildIndex(childCount, shuffleModeEnabled);
            } while (childCount != -1);
            firstIndex = -1;
        }
        return firstIndex;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int childCount;
        int lastIndex;
        if (this.childCount == 0) {
            lastIndex = -1;
        } else {
            // Starts at the last child in the active order, which is the final permutation entry
            // in shuffle mode, and walks backwards past empty children.
            if (shuffleModeEnabled) {
                int[] permutation = this.shuffleOrder.permutation;
                int length = this.shuffleOrder.permutation.length;
                if (length > 0) {
                    childCount = permutation[length - 1];
                } else {
                    childCount = -1;
                }
            } else {
                childCount = this.childCount - 1;
            }
            do {
                if (!this.timelines[childCount].isEmpty()) {
                    lastIndex = this.firstWindowIndex[childCount];
                    return lastIndex + this.timelines[childCount].getLastWindowIndex(shuffleModeEnabled);
                }
                childCount = getPreviousChildIndex(childCount, shuffleModeEnabled);
            } while (childCount != -1);
            lastIndex = -1;
        }
        return lastIndex;
    }

    @Override
    public final WindowData getWindow(int windowIndex, WindowData window, long defaultPositionProjectionUs) {
        int childIndex = BuildInfo.binarySearch(this.firstWindowIndex, windowIndex + 1, false);
        int firstWindowIndexInChild = this.firstWindowIndex[childIndex];
        int firstPeriodIndexInChild = this.firstPeriodIndex[childIndex];
        this.timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object windowUid = this.uids[childIndex];
        // A child window with the placeholder uid takes the child uid alone; otherwise the uid
        // becomes the pair (child uid, window uid).
        window.uid = WindowData.PLACEHOLDER_UID.equals(window.uid) ? windowUid : Pair.create(windowUid, window.uid);
        // Period indices are shifted by the child's period offset, e.g. offset 4 turns child
        // periods 0 to 1 into 4 to 5.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final PeriodData getPeriod(int periodIndex, PeriodData period, boolean setIds) {
        // The child is found through the period offsets, but the filled period's windowIndex is
        // shifted by the window offset.
        int childIndex = BuildInfo.binarySearch(this.firstPeriodIndex, periodIndex + 1, false);
        int firstWindowIndexInChild = this.firstWindowIndex[childIndex];
        int firstPeriodIndexInChild = this.firstPeriodIndex[childIndex];
        this.timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        // Composite uids are built only when setIds is true, and then the child must supply a
        // non-null uid, since throw null raises NullPointerException.
        if (setIds) {
            Object childUid = this.uids[childIndex];
            Object periodUid = period.uid;
            if (periodUid == null) {
                throw null;
            }
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        int periodIndex = -1;
        // Only Pair uids can match. A non-Pair, an unknown child uid, or a period the child does
        // not know gives -1, and a -1 from the child is returned unshifted.
        if (uid instanceof Pair) {
            Pair pair = (Pair) uid;
            Object childUid = pair.first;
            Object periodUid = pair.second;
            Integer childIndex = this.childIndexByUid.get(childUid);
            if (childIndex == null) {
                childIndex = -1;
            }

            if (childIndex != -1) {
                periodIndex = this.timelines[childIndex].getIndexOfPeriod(periodUid);
                if (periodIndex != -1) {
                    periodIndex += this.firstPeriodIndex[childIndex];
                }
            }
        }
        return periodIndex;
    }

    @Override
    public final PeriodData getPeriodByUid(Object periodUid, PeriodData period) {
        // The uid must be a Pair, or the cast fails. An unknown child uid becomes index -1, and
        // reading the offset array at -1 throws ArrayIndexOutOfBoundsException.
        Pair pair = (Pair) periodUid;
        Object childUid = pair.first;
        Object periodUidInChild = pair.second;
        Integer childIndex = this.childIndexByUid.get(childUid);
        if (childIndex == null) {
            childIndex = -1;
        }

        int firstWindowIndexInChild = this.firstWindowIndex[childIndex];
        this.timelines[childIndex].getPeriodByUid(periodUidInChild, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = periodUid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        // Builds the same (child uid, child period uid) pair form that getIndexOfPeriod and
        // getPeriodByUid take apart.
        int childIndex = BuildInfo.binarySearch(this.firstPeriodIndex, periodIndex + 1, false);
        int firstPeriodIndexInChild = this.firstPeriodIndex[childIndex];
        Object periodUidInChild = this.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(this.uids[childIndex], periodUidInChild);
    }

    /**
     * In shuffle mode the child's position is advanced by one and mapped back to a child, giving
     * -1 past the end. With permutation 2, 0, 1 and inverse 1, 2, 0, child 0 sits at position 1,
     * so the next child is 1, and child 1 has no next.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int nextShuffleIndex = this.shuffleOrder.inverse[childIndex] + 1;
            return nextShuffleIndex < this.shuffleOrder.permutation.length ? this.shuffleOrder.permutation[nextShuffleIndex] : -1;
        }

        return childIndex < this.childCount - 1 ? childIndex + 1 : -1;
    }

    /**
     * With the same permutation 2, 0, 1 and inverse 1, 2, 0, the previous child of 0 is 2, and
     * child 2, at position 0, has none; plain order stops at child 0.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int previousShuffleIndex = this.shuffleOrder.inverse[childIndex] - 1;
            return previousShuffleIndex >= 0 ? this.shuffleOrder.permutation[previousShuffleIndex] : -1;
        }

        return childIndex > 0 ? childIndex - 1 : -1;
    }
}
