/*
 * Filter that passes on the stored deferred only when the input is a non-null AdWebView with a
 * video controller; otherwise it throws ErrorInfo with code 1.
 */
package app.ads;

public final class VideoViewValidator implements Filter {
    public final Deferred deferred;


    public VideoViewValidator(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Deferred apply(Object obj) throws ErrorInfo {
        AdWebView adWebView = (AdWebView) obj;
        if (adWebView != null) {
            if (adWebView.getVideoController() != null) {
                return this.deferred;
            }
        }
        throw new ErrorInfo(1, "Retrieve video view in html5 ad response failed.");
    }
}
