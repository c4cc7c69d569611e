/*
 * Callbacks for ad show, click, close and failure, plus mute and pause switches.
 */
package app.ads;

public interface AdEventListener3 {

    void onAdShown(ProtoListHolder holder);

    void onAdClicked(ProtoListHolder holder);

    void onAdClosed();

    void setMuted(boolean mute);

    void onAdFailed(ProtoListHolder holder);

    void setPaused(boolean enable);
}
