/*
 * Keeps a view's background tinted. The tint list and mode come either from the view's style
 * attributes in loadFromAttributes or from the support setters. Each of these, and each
 * background-change hook, ends in applySupportBackgroundTint, which pushes the stored values onto
 * whatever background drawable the view has at that moment.
 */
package tint.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a view's background with the backgroundTint / backgroundTintMode of its attributes or of
 * the setters, again whenever the background or the view's state changes.
 */
public class TintBackgroundHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public TintBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                tintList = a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint);
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // An unknown mode value maps to null, and applySupportBackgroundTint then leaves
                // the drawable's mode alone.
                tintMode = parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading a value throws.
            a.recycle();
        }
        applySupportBackgroundTint();
    }

    /** The values of the android:tintMode enum. */
    public static PorterDuff.Mode parseTintMode(int value) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return null;
        }
    }

    public void onSetBackgroundDrawable() {
        applySupportBackgroundTint();
    }

    /**
     * resId is not used; the tint is simply reapplied to the view's new background.
     */
    public void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }

    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        // With no background, or with neither a tint list nor a mode, the drawable is left
        // untouched.
        if (background == null || (tintList == null && tintMode == null)) {
            return;
        }
        if (tintList != null) {
            DrawableCompat.setTintList(background, tintList);
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(background, tintMode);
        }
        // A stateful drawable is given the view's current drawable state, so the tint list picks
        // the colour for that state, for example pressed, right away rather than at the next state
        // change.
        if (background.isStateful()) {
            background.setState(view.getDrawableState());
        }
    }
}
