/*
 * Paint subclass whose constructors can also install a PorterDuff transfer mode; it ignores text
 * locales and clamps alpha to 0–255, choosing how to apply it by API level.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class CompatPaint extends Paint {
	public CompatPaint() {
		super();
	}

	public CompatPaint(int flags) {
		super(flags);
	}

	public CompatPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	public CompatPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}

	@Override
	public void setTextLocales(LocaleList s) {
		// text locales are ignored
	}

	@Override
	public void setAlpha(int a) {
		// below API 30 the alpha is written into the color directly
		if (Build.VERSION.SDK_INT < 30) {
			int current = getColor();
			// Keeps the RGB bits and replaces the top byte with the clamped alpha; for example
			// color 0xFF112233 with a=128 becomes 0x80112233, while a=300 clamps to 255.
			setColor(current & 0x00ffffff | (MathUtils.clamp(a, 0, 255) << 24));
		} else {
			// Clamping here too means out-of-range values such as -1 reach the platform as 0.
			super.setAlpha(MathUtils.clamp(a, 0, 255));
		}
	}
}
