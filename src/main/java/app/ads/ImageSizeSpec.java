/*
 * Immutable holder for a width, a height and an enabled flag.
 */
package app.ads;

/** A tuple with three fields. */
public final class ImageSizeSpec {
  public final boolean enabled;
  public final int width;
  public final int height;

  /**
   * Argument order is width, enabled, height, not the field order.
   */
  public ImageSizeSpec(int width, boolean enabled, int height) {
    this.width = width;
    this.enabled = enabled;
    this.height = height;
  }
}
