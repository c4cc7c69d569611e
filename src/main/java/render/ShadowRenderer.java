/*
 * Holds the paints and colors for drawing a shadow. applyColor derives three alpha variants of one
 * base color and gives the strongest to paint1. The static arrays provide three- and four-stop
 * gradient color slots with fixed stop positions.
 */
package render;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[4];
    public static final float[] gradientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint paint1;
    public Paint paint2;
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final Path shadowPath = new Path();
    public int color1;
    public int color2;
    public int color3;

    public ShadowRenderer() {
        this.paint1 = new Paint();
        // -16777216 is 0xFF000000, opaque black, so the default shadow colors are black at the
        // three alphas.
        this.applyColor(-16777216);
        this.paint2 = new Paint();
        this.paint2.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; blurPaintCopy starts as a copy of this fill paint.
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.blurPaintCopy = new Paint(this.blurPaint);
    }

    public void applyColor(int color) {
        // setAlphaComponent keeps the RGB and replaces only alpha. For black this gives
        // 0x44000000, 0x14000000 and fully transparent.
        this.color1 = ColorUtils.setAlphaComponent(color, 68);
        this.color2 = ColorUtils.setAlphaComponent(color, 20);
        this.color3 = ColorUtils.setAlphaComponent(color, 0);
        this.paint1.setColor(this.color1);
    }
}
