package app.ads;

/**
 * The rewarded ad's event callback (AppEventQueue.rewardedListener) that AdEventDispatcher tells
 * of the ad's opening, load, video start and completion and impression.
 */
public interface AdRewardedCallback {
    void onAdOpened();

    void onAdLoaded();

    void onVideoStarted();

    void onVideoCompleted();

    void onImpression();
}
