/*
 * Cancel handler for an ad dialog that reports the dismissal and closes the overlay. The ad
 * listener always gets onDismissed with the ad unit id first. A dialog_click event with
 * dialog_action set to dismiss is logged only when a request builder was supplied. The overlay is
 * finished only when one exists, so either of these may be null.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import app.overlay.OverlayActivity;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AdListener2 adListener;
    public final String adUnitId;
    public final RequestBuilder8 requestBuilder;
    public final Activity activity;
    public final AdWebView2 webView;
    public final OverlayActivity overlay;

    public DialogCancelListener(AdListener2 adListener, String str, RequestBuilder8 request, Activity activity, AdWebView2 webView,
                                OverlayActivity overlay) {
        this.adListener = adListener;
        this.adUnitId = str;
        this.requestBuilder = request;
        this.activity = activity;
        this.webView = webView;
        this.overlay = overlay;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        AdListener2 adListener2 = this.adListener;
        String str = this.adUnitId;
        RequestBuilder8 request = this.requestBuilder;
        Activity activity = this.activity;
        AdWebView2 webView = this.webView;
        OverlayActivity overlay = this.overlay;
        adListener2.onDismissed(str);
        if (request != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "dismiss");
            // Logging goes through AdLoader.logDialogEvent with the activity, web view and
            // listener captured at construction.
            AdLoader.logDialogEvent(activity, request, webView, adListener2, str, "dialog_click", hashMap);
        }
        if (overlay != null) {
            overlay.finishOverlay();
        }
    }
}
