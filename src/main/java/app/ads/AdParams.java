package app.ads;

/**
 * The custom-rendered ad that NativeAdViewRenderer hands to its render task: the binder
 * CustomRenderedAdStub answers for, with the ad's impression tracker (clicks, impressions and
 * the rendered view go to it) and the two strings it answers with (transaction 1, then 2), in
 * the order the renderer passes them.
 */
public final class AdParams extends CustomRenderedAdStub {
    public final ImpressionTracker context;
    public final String adUnitId;
    public final String adString;

    public AdParams(ImpressionTracker context, String adUnitId, String adString) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }
}
