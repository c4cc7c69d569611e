/*
 * Ad slot with no ad object: it passes null to the base class and returns an empty listener set,
 * whatever listeners it is given.
 */
package app.ads;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyAdSlot extends BaseAdSlot {
    public EmptyAdSlot(View view, SlotConfig slotConfig, SizeParser sizeParser) {
        super(view, null, slotConfig, sizeParser);
    }

    @Override
    public final ListenerSet createListeners(Set<FutureAdapter<LoadListener>> set) {
        return new ListenerSet(Collections.emptySet());
    }
}
