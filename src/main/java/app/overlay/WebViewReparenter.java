/*
 * Detaches an AdWebView from its parent and records the parent, the child index, the layout params
 * and the app context, so the view's old place is known. Construction throws OverlayException when
 * the parent is missing or is not a ViewGroup.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.AdWebView;

public final class WebViewReparenter {
    public final ViewGroup parentGroup;
    public final int childIndex;
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;

    public WebViewReparenter(AdWebView possibleDialog) throws OverlayException {
        this.layoutParams = possibleDialog.getLayoutParams();
        ViewParent parent = possibleDialog.getParent();
        this.context = possibleDialog.getAppContext();
        if (parent != null && (parent instanceof ViewGroup)) {
            this.parentGroup = (ViewGroup) parent;
            // The index is read before removeView because afterwards the view is no longer a child
            // of the group.
            this.childIndex = this.parentGroup.indexOfChild(possibleDialog.getView());
            this.parentGroup.removeView(possibleDialog.getView());
            possibleDialog.setAudioEnabled(true);
            return;
        }
        throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }
}
