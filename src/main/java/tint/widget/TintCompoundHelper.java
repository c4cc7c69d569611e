/*
 * Reads a compound button's buttonTint and buttonTintMode from its styled attributes and applies
 * them to its button drawable. loadFromAttributes stores whichever of the two attributes are set
 * in tintList and tintMode, then calls applySupportCompoundDrawablesTint. That method is public
 * and can be called again later. Each call wraps the drawable in a mutable tintable form, puts it
 * on the button if it is a new object, and pushes the button's current drawable state.
 */
package tint.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Tints a compound button's button drawable with the buttonTint / buttonTintMode of its
 * attributes, again whenever the button's state changes.
 */
public class TintCompoundHelper {
    public final CompoundButton view;
    /**
     * Null means the attribute was not set. Applying does nothing while both this and tintMode are
     * null.
     */
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public TintCompoundHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The default style resource is 0, so only the theme's style named by defStyleAttr adds
        // values.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                tintList = a.getColorStateList(R.styleable.CompoundButton_buttonTint);
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                tintMode = TintBackgroundHelper.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        // Runs right after loading, so the attributes take effect as soon as the button is
        // inflated.
        applySupportCompoundDrawablesTint();
    }

    public void applySupportCompoundDrawablesTint() {
        Drawable button = CompoundButtonCompat.getButtonDrawable(view);
        // Without a drawable or any tint there is nothing to do, and the original drawable stays
        // unwrapped.
        if (button == null || (tintList == null && tintMode == null)) {
            return;
        }
        // mutate keeps the tint from spreading to other drawables that share the same constant
        // state.
        button = DrawableCompat.wrap(button).mutate();
        // Only when wrapping produced a different object does the button need it; otherwise it
        // already holds it.
        if (button != CompoundButtonCompat.getButtonDrawable(view)) {
            view.setButtonDrawable(button);
        }
        if (tintList != null) {
            DrawableCompat.setTintList(button, tintList);
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(button, tintMode);
        }
        // A new wrapper may not carry the button's current state, such as checked or pressed,
        // which the tint list needs to pick its colour.
        if (button.isStateful()) {
            button.setState(view.getDrawableState());
        }
    }
}
