package ads;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.RecentlyNonNull;

import app.ads.AdSizeParcel;
import app.ads.AdUtil;
import app.ads.MobileAds;

import util.text.TextUtils2;

/**
 * AdSize represents the size of an ad.
 */
public final class AdSize {
  /**
   * Negative dimensions are markers. Width -1 means full width and height -2 means auto height; -3
   * and -4 mark FLUID.
   */
  @RecentlyNonNull public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
  @RecentlyNonNull public static final AdSize LARGE_BANNER = new AdSize(468, 60, "468x60_as");
  @RecentlyNonNull public static final AdSize BANNER_320_100 = new AdSize(320, 100, "320x100_as");
  @RecentlyNonNull public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
  @RecentlyNonNull public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
  @RecentlyNonNull public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600_as");

  /**
   * @deprecated
   */
  @Deprecated
  @RecentlyNonNull public static final AdSize SMART_BANNER = new AdSize(-1, -2, "smart_banner");
  @RecentlyNonNull public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
  @RecentlyNonNull public static final AdSize INVALID = new AdSize(0, 0, "invalid");

  @RecentlyNonNull public static final AdSize BANNER_50 = new AdSize(50, 50, "50x50_mb");

  public final int width;
  public final int height;
  public final String description;

  public boolean isFullWidth;
  public boolean isAutoHeight;
  public int widthValue;
  public int heightValue;

  /**
   * Get height in pixels with given context.
   */
  public int getHeightInPixels(@RecentlyNonNull Context context) {
    int height = this.height;
    // A FLUID height has no fixed pixel value, so -1 is returned.
    if (height == -4 || height == -3) {
      return -1;
    } else if (height == -2) {
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // The auto height comes from the display metrics and is scaled by density to get pixels.
      return (int) (AdSizeParcel.getSmartBannerHeight(displayMetrics) * displayMetrics.density);
    } else {
      AdUtil adUtil = MobileAds.INSTANCE.adUtil;
      return AdUtil.dimensionToPx(context.getResources().getDisplayMetrics(), height);
    }
  }

  /**
   * Get width in pixels with given context.
   */
  public int getWidthInPixels(@RecentlyNonNull Context context) {
    int width = this.width;
    // A FLUID width gives -1, and a full width uses the whole screen width in pixels.
    if (width == -3) {
      return -1;
    } else if (width == -1) {
      return context.getResources().getDisplayMetrics().widthPixels;
    } else {
      AdUtil adUtil = MobileAds.INSTANCE.adUtil;
      return AdUtil.dimensionToPx(context.getResources().getDisplayMetrics(), width);
    }
  }

  /**
   * Creates an AdSize.
   *
   * @param width  width of the AdSize
   * @param height height of the AdSize
   */
  public AdSize(int width, int height) {
    // Sizes built this way get the "_as" suffix, so new AdSize(320, 50) is not equal to BANNER
    // ("320x50_mb").
    this(width, height, describe(width, height));
  }

  /**
   * For example, (300, 250) gives "300x250_as" and (-1, -2) gives "FULLxAUTO_as". The extra 4 in
   * the capacity covers "x" plus "_as".
   */
  private static String describe(int width, int height) {
    String valueOf    = width == -1          ? "FULL"  : String.valueOf(width);
    String valueOf2   = height == -2       ? "AUTO"    : String.valueOf(height);
    int lengthX2      = String.valueOf(valueOf).length();
    int length2       = String.valueOf(valueOf2).length();
    return TextUtils2.appendFour(new StringBuilder(lengthX2 + 4 + length2), valueOf, "x", valueOf2, "_as");
  }

  /**
   * Creates an AdSize.
   *
   * @param width  width of the AdSize
   * @param height height of the AdSize
   * @param description text form of the AdSize
   */
  public AdSize(int width, int height, String description) {
    // Allowed values are any width of 0 or more, or -1 or -3, and any height of 0 or more, or -2
    // or -4. Anything else throws.
    if (width < 0 && width != -1 && width != -3) {
      throw new IllegalArgumentException(TextUtils2.buildIntString(37, "Invalid width for AdSize: ", width));
    }
    if (height < 0 && height != -2 && height != -4) {
      throw new IllegalArgumentException(TextUtils2.buildIntString(38, "Invalid height for AdSize: ", height));
    }
    this.width = width;
    this.height = height;
    this.description = description;
  }

  /**
   * Compares width, height and description.
   *
   * @param obj object to compare
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    if (!(obj instanceof AdSize)) {
      return false;
    }

    AdSize adSize = (AdSize) obj;

    // All three fields must match, so equal sizes always share a description, which keeps hashCode
    // consistent.
    return width == adSize.width && height == adSize.height && description.equals(adSize.description);
  }

  /**
   * Use description hash as the hash of the whole object
   */
  @Override
  public int hashCode() {
    return description.hashCode();
  }

  /**
   * Returns the string representation of the AdSize
   */
  @Override
  @RecentlyNonNull
  public String toString() {
    return description;
  }
}
