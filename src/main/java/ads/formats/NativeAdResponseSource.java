package ads.formats;

/** A native ad as an ad response delivers it; its assets are read by the app's native ad view. */
public abstract class NativeAdResponseSource {
}
