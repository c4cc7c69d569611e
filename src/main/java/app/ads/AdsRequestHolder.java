/*
 * Class whose constructor accepts an AdConfigHolder and keeps no state.
 */
package app.ads;

public final class AdsRequestHolder {
    public AdsRequestHolder(AdConfigHolder callback) {
    }
}
