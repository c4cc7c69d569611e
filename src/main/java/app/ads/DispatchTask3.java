/*
 * Runnable that forwards one RequestHolder2 event to the ads listener reached through the
 * callback's native ad loader.
 */
package app.ads;

public final class DispatchTask3
implements Runnable {
    public final NativeAdLoaderCallback owner;
    public final RequestHolder2 event;

    public DispatchTask3(NativeAdLoaderCallback nativeAdLoaderCallback, RequestHolder2 requestHolder2) {
        this.owner = nativeAdLoaderCallback;
        this.event = requestHolder2;
    }

    @Override
    public final void run() {
        NativeAdLoaderCallback nativeAdLoaderCallback = this.owner;
        RequestHolder2 requestHolder2 = this.event;
        // The field chain is followed when run executes, not at construction.
        nativeAdLoaderCallback.nativeAdLoader.loader.adsListener.onEvent(requestHolder2);
    }
}
