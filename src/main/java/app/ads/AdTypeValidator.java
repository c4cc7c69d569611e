/*
 * Checks whether an integer code maps to one of the TimeProvider constants listed in the switch.
 * Codes 0 through 11 each select a constant and give true, and any other value gives false.
 */
package app.ads;

public final class AdTypeValidator implements Validator {
    /**
     * Shared instance; the validator keeps no state, so one object serves every caller.
     */
    public static final Validator INSTANCE = new AdTypeValidator();

    @Override
    public final boolean isValid(int i) {
        TimeProvider adType;
        // Example: isValid(7) selects REWARD_BASED_VIDEO_AD and returns true, while isValid(12) or
        // isValid(-1) falls to default, leaves null and returns false.
        switch (i) {
            case 0:
                adType = TimeProvider.AD_INITIATER_UNSPECIFIED;
                break;
            case 1:
                adType = TimeProvider.BANNER;
                break;
            case 2:
                adType = TimeProvider.DFP_BANNER;
                break;
            case 3:
                adType = TimeProvider.INTERSTITIAL;
                break;
            case 4:
                adType = TimeProvider.DFP_INTERSTITIAL;
                break;
            case 5:
                adType = TimeProvider.NATIVE_EXPRESS;
                break;
            case 6:
                adType = TimeProvider.AD_LOADER;
                break;
            case 7:
                adType = TimeProvider.REWARD_BASED_VIDEO_AD;
                break;
            case 8:
                adType = TimeProvider.BANNER_SEARCH_ADS;
                break;
            case 9:
                adType = TimeProvider.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            case 10:
                adType = TimeProvider.APP_OPEN;
                break;
            case 11:
                adType = TimeProvider.REWARDED_INTERSTITIAL;
                break;
            default:
                adType = null;
                break;
        }
        return adType != null;
    }
}
