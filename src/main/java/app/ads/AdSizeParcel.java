/*
 * Describes an ad slot's size as dp and pixel dimensions, a string form, optional nested sizes and
 * a set of flags, and writes them to a Parcel. The Context constructors resolve AdSize values
 * against the display. The first size fixes this object's dimensions, and a width or height marker
 * is replaced with a value measured from the screen. When more than one size is given, each one is
 * resolved again into adSizes. The static factories and the no-argument constructor build preset
 * instances without a Context.
 */
package app.ads;

import ads.AdSize;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;


public final class AdSizeParcel extends ParcelableBase {

    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ConfigParcelCreator();

    /**
     * Text form set by the Context constructor: the size's description, an empty string, or the
     * width digits followed by the height digits.
     */
    public final String toString;
    public final int height;
    public final int heightPx;
    public final boolean isFluid;
    public final int width;
    public final int widthPx;
    public final AdSizeParcel[] adSizes;
    public final boolean isFlexible;
    public final boolean isAutoHeight;
    public       boolean isFixed;
    public       boolean isSmart;
    public       boolean isBanner;
    public       boolean isInterstitial;
    public       boolean isResponsive;
    public       boolean isFullWidth;

    public AdSizeParcel(
            String toString,
            int height,
            int heightPx,
            boolean isFluid,
            int width,
            int widthPx,
            AdSizeParcel[] adSizes,
            boolean isFlexible,
            boolean isAutoHeight,
            boolean isFixed,
            boolean isSmart,
            boolean isBanner,
            boolean isInterstitial,
            boolean isFullWidth,
            boolean isResponsive
    ) {
        this.toString = toString;
        this.height = height;
        this.heightPx = heightPx;
        this.isFluid = isFluid;
        this.width = width;
        this.widthPx = widthPx;
        this.adSizes = adSizes;
        this.isFlexible = isFlexible;
        this.isAutoHeight = isAutoHeight;
        this.isFixed = isFixed;
        this.isSmart = isSmart;
        this.isBanner = isBanner;
        this.isInterstitial = isInterstitial;
        this.isFullWidth = isFullWidth;
        this.isResponsive = isResponsive;
    }

    /**
     * Preset with toString "interstitial_mb", isFluid true, zero dimensions, no nested sizes and
     * every other flag false.
     */
    public AdSizeParcel() {
        this("interstitial_mb", 0, 0, true,
                0, 0, null, false,
                false, false, false, false,
                false, false, false);
    }

    public AdSizeParcel(Context context, AdSize adSize) {
        this(context, new AdSize[]{adSize});
    }

    public AdSizeParcel(Context context, AdSize[] adSizes) {
        // Only the first element sets this object's fields; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        AdSize adSize = adSizes[0];
        this.isFluid = false;
        // isAutoHeight needs width -3 and height -4 together; that pair is then given the
        // dimensions of AdSize.BANNER.
        this.isAutoHeight = adSize.width == -3 && adSize.height == -4;
        this.isInterstitial = false;
        // isFullWidth copies the source's isAutoHeight flag and isResponsive copies its
        // isFullWidth flag; in the branch below they pick widthValue or heightValue as the height.
        this.isFullWidth = adSize.isAutoHeight;
        this.isResponsive = adSize.isFullWidth;
        if (this.isAutoHeight) {
            AdSize target = AdSize.BANNER;
            this.width = target.width;
            this.height = target.height;
        } else if (this.isFullWidth) {
            this.width = adSize.width;
            this.height = adSize.widthValue;
        } else if (this.isResponsive) {
            this.width = adSize.width;
            this.height = adSize.heightValue;
        } else {
            this.width = adSize.width;
            this.height = adSize.height;
        }
        // A width of -1 or a height of -2 is replaced by a value measured from the display; any
        // other value is taken as dp and converted to pixels.
        int requestedWidth = this.width;
        boolean widthMatchesParent = requestedWidth == -1;
        int requestedHeight = this.height;
        boolean heightIsAuto = requestedHeight == -2;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp;
        int widthPx;
        if (widthMatchesParent) {
            AdUtil adUtil = MobileAds.INSTANCE.adUtil;
            // The navigation bar check runs only in landscape with a screen height under 600 dp;
            // every other case keeps the full widthPixels.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int heightValue = (int) (displayMetrics.heightPixels / displayMetrics.density);
                if (heightValue < 600) {
                    AdUtil landscapeUtil = MobileAds.INSTANCE.adUtil;
                    DisplayMetrics realMetrics = context.getResources().getDisplayMetrics();
                    boolean sameMetrics = false;
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        Display display = windowManager.getDefaultDisplay();
                        display.getRealMetrics(realMetrics);
                        int realHeight = realMetrics.heightPixels;
                        int realWidth = realMetrics.widthPixels;
                        display.getMetrics(realMetrics);
                        int currentHeight = realMetrics.heightPixels;
                        int currentWidth = realMetrics.widthPixels;
                        // Only when the display's real size equals its current size is the
                        // navigation bar width subtracted; a null WindowManager leaves sameMetrics
                        // false and keeps the full width.
                        if (currentHeight == realHeight && currentWidth == realWidth) {
                            sameMetrics = true;
                        } else {
                            sameMetrics = false;
                        }
                    }
                    if (sameMetrics) {
                        widthPx = metrics.widthPixels;
                        AdUtil navBarUtil = MobileAds.INSTANCE.adUtil;
                        // getIdentifier returns 0 when the system dimension is absent, and then
                        // nothing is subtracted; example: a 2000 px width with a 126 px bar gives
                        // widthPx 1874.
                        int resourceId = context.getResources().getIdentifier("navigation_bar_width", "dimen", "android");
                        int navBarWidth = 0;
                        if (resourceId > 0) {
                            navBarWidth = context.getResources().getDimensionPixelSize(resourceId);
                        }
                        widthPx -= navBarWidth;
                    } else {
                        widthPx = metrics.widthPixels;
                    }
                } else {
                    widthPx = metrics.widthPixels;
                }
            } else {
                widthPx = metrics.widthPixels;
            }
            this.widthPx = widthPx;

            // The pixel width is turned into dp and rounded up when the fraction is at least 0.01;
            // example: 1874 px at density 2.625 is 713.90, so widthDp is 714.
            double ratio = this.widthPx / metrics.density;
            widthDp = (int) ratio;

            if (ratio - widthDp >= 0.01) {
                widthDp += 1;
            }
        } else {
            widthDp = this.width;
            AdUtil adUtil = MobileAds.INSTANCE.adUtil;
            this.widthPx = AdUtil.dimensionToPx(metrics, widthDp);
        }
        int heightDp;
        // An auto height is picked from the screen height by getSmartBannerHeight.
        if (heightIsAuto) {
            heightDp = getSmartBannerHeight(metrics);
        } else {
            heightDp = this.height;
        }

        AdUtil adUtil = MobileAds.INSTANCE.adUtil;
        this.heightPx = AdUtil.dimensionToPx(metrics, heightDp);
        // A fixed width and height keep the AdSize description unless the full-width or responsive
        // flag is set, in which case the width and height digits are joined; screen-derived sizes
        // use the computed dp values instead.
        if (!widthMatchesParent && !heightIsAuto) {
            if (!this.isFullWidth && !this.isResponsive) {
                this.toString = this.isAutoHeight ? "" : adSize.description;
            } else {
                StringBuilder strBuilder = new StringBuilder(26);
                strBuilder.append(this.width);
                strBuilder.append("");
                strBuilder.append(this.height);
                strBuilder.append("");
                this.toString = strBuilder.toString();
            }

        } else {
            StringBuilder strBuilder = new StringBuilder(26);
            strBuilder.append(widthDp);
            strBuilder.append("");
            strBuilder.append(heightDp);
            strBuilder.append("");
            this.toString = strBuilder.toString();
        }

        int length = adSizes.length;
        // Nested sizes are filled only for more than one input. Every element, the first included,
        // is resolved again with the same context, and each nested parcel gets adSizes null.
        if (length > 1) {
            this.adSizes = new AdSizeParcel[length];
            for (int index = 0; index < adSizes.length; index++) {
                this.adSizes[index] = new AdSizeParcel(context, adSizes[index]);
            }
        } else {
            this.adSizes = null;
        }

        this.isFlexible = false;
        this.isFixed = false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int pos) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object, so every field write must sit between the two calls.
        int position = MainThreadGuard.ParcelUtils.beginObjectHeader(parcel);
        MainThreadGuard.ParcelUtils.writeString(parcel, 2, this.toString, false);
        int height = this.height;
        // Each int and boolean field is written as a fixed header word and then its value, with
        // booleans as 1 or 0. The order and the header words must match whatever reads the parcel.
        parcel.writeInt(262147);
        parcel.writeInt(height);
        int heightPx = this.heightPx;
        parcel.writeInt(262148);
        parcel.writeInt(heightPx);
        int isFluid = this.isFluid ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(isFluid);
        int width = this.width;
        parcel.writeInt(262150);
        parcel.writeInt(width);
        int widthPx = this.widthPx;
        parcel.writeInt(262151);
        parcel.writeInt(widthPx);
        MainThreadGuard.ParcelUtils.writeTypedArray(parcel, 8, this.adSizes, pos, false);
        int isFlexible = this.isFlexible ? 1 : 0;
        parcel.writeInt(262153);
        parcel.writeInt(isFlexible);
        int isAutoHeight = this.isAutoHeight ? 1 : 0;
        parcel.writeInt(262154);
        parcel.writeInt(isAutoHeight);
        int isFixed = this.isFixed ? 1 : 0;
        parcel.writeInt(262155);
        parcel.writeInt(isFixed);
        int isSmart = this.isSmart ? 1 : 0;
        parcel.writeInt(262156);
        parcel.writeInt(isSmart);
        int isBanner = this.isBanner ? 1 : 0;
        parcel.writeInt(262157);
        parcel.writeInt(isBanner);
        int isInterstitial = this.isInterstitial ? 1 : 0;
        parcel.writeInt(262158);
        parcel.writeInt(isInterstitial);
        int isFullWidth = this.isFullWidth ? 1 : 0;
        parcel.writeInt(262159);
        parcel.writeInt(isFullWidth);
        int isResponsive = this.isResponsive ? 1 : 0;
        parcel.writeInt(262160);
        parcel.writeInt(isResponsive);
        MainThreadGuard.ParcelUtils.finishObjectHeader(parcel, position);
    }

    /**
     * Returns a height in dp based on the screen height in dp: up to 400 gives 32, up to 720 gives
     * 50, and anything larger gives 90; example: 1920 px at density 3 is 640 dp, so 50.
     */
    public static int getSmartBannerHeight(DisplayMetrics metrics) {
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        if (heightDp <= 400) {
            return 32;
        }
        if (heightDp <= 720) {
            return 50;
        }
        return 90;
    }

    /**
     * Preset with an empty string, zero dimensions and only isFlexible set.
     */
    public static AdSizeParcel createBanner() {
        return new AdSizeParcel("", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /**
     * Preset with toString "interstitial_mb" and only isBanner set.
     */
    public static AdSizeParcel createInterstitial() {
        return new AdSizeParcel("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    /**
     * Preset with toString "invalid" and only isSmart set.
     */
    public static AdSizeParcel createInvalid() {
        return new AdSizeParcel("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }
}
