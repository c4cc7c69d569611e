package app.ads;

import android.os.IInterface;

/**
 * Binder interface for video ad events: click, close, mute change, load and video end.
 */
public interface AdVideoListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onMuteChanged(boolean muted);

    void onAdLoaded();

    void onVideoEnd();
}
