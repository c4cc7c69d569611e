/*
 * Applies the gesture chosen in a dialog and then reopens the debug menu. The shared AtomicInteger
 * holds the selection, and the click handler maps it to a gesture type.
 */
package ads.debug;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.GestureController;
import app.ads.GestureType;

public final class ShakeChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger choice;
    public final int flickValue;
    public final int ignoredValue;
    public final DebugMenu owner;
    public final int shakeValue;

    public ShakeChoiceListener(DebugMenu debugMenu, AtomicInteger atomicInteger, int ignoredValue, int shakeValue, int flickValue) {
        this.owner = debugMenu;
        this.choice = atomicInteger;
        this.ignoredValue = ignoredValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DebugMenu debugMenu = this.owner;
        AtomicInteger atomicInteger = this.choice;
        int ignoredValue = this.ignoredValue;
        int shakeValue = this.shakeValue;
        int flickValue = this.flickValue;
        // Matching the ignored value leaves the gesture setting untouched. Otherwise shake is
        // tested before flick, so if both values are equal SHAKE wins. With ignored=0, shake=1,
        // flick=2 and a choice of 2, FLICK is set, and any other unmatched value sets NONE.
        if (atomicInteger.get() != ignoredValue) {
            GestureController gestureController = debugMenu.mode;
            GestureType gestureType = GestureType.NONE;
            if (atomicInteger.get() == shakeValue) {
                gestureType = GestureType.SHAKE;
            } else if (atomicInteger.get() == flickValue) {
                gestureType = GestureType.FLICK;
            }
            gestureController.setGestureType(gestureType, true);
        }
        // The menu reopens on every click, including when nothing was changed.
        debugMenu.showDebugDialog();
    }
}
