/*
 * Completes a pending holder when an HTML video web view finishes loading. On success it applies
 * the configured video options to the view's controller and then completes the holder. On failure
 * it sets an ErrorCodeException with code 1 on the holder instead.
 */
package app.ads;

public final class VideoLoadCallback implements FlagListener {
    public final VideoHolder holder;
    public final AdWebView videoHost;
    public final Holder callback;

    public VideoLoadCallback(VideoHolder videoHolder, AdWebView adWebView, Holder holder) {
        this.holder = videoHolder;
        this.videoHost = adWebView;
        this.callback = holder;
    }

    @Override
    public final void onFlagChanged(boolean loaded) {
        VideoHolder holder = this.holder;
        AdWebView videoHost = this.videoHost;
        Holder callback = this.callback;
        if (loaded) {
            // Options are applied only when both the options and the controller are non-null;
            // otherwise this step is skipped and completion still follows.
            if (holder.adConfig.videoOptions != null && videoHost.getVideoController() != null) {
                videoHost.getVideoController().applyOptions(holder.adConfig.videoOptions);
            }
            // The holder is completed with the value it already holds.
            callback.apply(callback.value);
        } else {
            callback.setException(new ErrorCodeException4(1, "Html video Web View failed to load."));
        }
    }
}
