/*
 * Immutable value holding width, height, rotation and a float scale. IDENTITY has width, height
 * and rotation 0 and scale 1.0.
 */
package app.ads;

public final class ScaleSpec {
  public static final ScaleSpec IDENTITY = new ScaleSpec(0, 0, 0, 1.0F);
  public final int width;
  public final int height;
  public final int rotation;
  public final float scale;
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScaleSpec)) {
      return false;
    }
    ScaleSpec percentFrame = (ScaleSpec)obj;
    // The scale is compared with float ==, so the usual float equality rules apply.
    return this.width == percentFrame.width && this.height == percentFrame.height && this.rotation == percentFrame.rotation && this.scale == percentFrame.scale;
  }
  public ScaleSpec(int width, int height, int rotation, float scale) {
    this.width = (width);
    this.height = (height);
    this.rotation = (rotation);
    this.scale = (scale);
  }
   @Override
  public final int hashCode() {
    // Seeds the hash with 217, which is 7 times 31, then folds in each field times 31. For
    // IDENTITY the three int steps give 6464647; adding 1065353216, the raw bits of 1.0f, gives
    // 1071817863.
    int result = this.width + 217;
    result = result * 31 + this.height;
    result = result * 31 + this.rotation;
    return result * 31 + Float.floatToRawIntBits(this.scale);
  }
}
