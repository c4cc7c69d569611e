/*
 * ToggleButton that adds background and compound-drawable tinting through two helper objects built
 * in the constructor, each loading its settings from the XML attributes with the toggle-button
 * default style. Drawable-state changes re-apply both tints, and background changes are forwarded
 * to the background helper after the superclass has stored the new drawable.
 */
package tint.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TintToggleButton extends ToggleButton {
    public final TintBackgroundHelper backgroundHelper;
    public final TintCompoundHelper compoundHelper;

    public TintToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);
        TintManager.install(this, getContext());

        backgroundHelper = new TintBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
        compoundHelper = new TintCompoundHelper(this);
        compoundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }


    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The View superclass constructor can call this override before the final helper fields
        // are assigned, so both helpers may still be null here.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (compoundHelper != null) {
            compoundHelper.applySupportCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null when called before the background helper exists.
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Calling super first means the helper reacts to a background that is already in place.
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }


    /**
     * Calls made before the helper exists are dropped rather than stored for later.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }
}
