/*
 * Makes the close button unclickable while an animation runs and clickable again when the
 * animation ends or is cancelled, so taps cannot land mid-animation.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CloseButtonClickableListener extends AnimatorListenerAdapter {
    public final EventParams closeButton;

    public CloseButtonClickableListener(EventParams eventParams) {
        this.closeButton = eventParams;
    }

    /**
     * Sets both the EventParams view and its inner button, keeping the two in step.
     */
    public final void setCloseButtonClickable(boolean z) {
        this.closeButton.setClickable(z);
        this.closeButton.button.setClickable(z);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        setCloseButtonClickable(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        setCloseButtonClickable(true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        setCloseButtonClickable(false);
    }
}
