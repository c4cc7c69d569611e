package app.ads;

/**
 * The load callback of a rewarded ad: it failed with an error, failed with a code, or loaded
 * (RewardedAdListener tells the H5 ads bridge).
 */
public abstract class AbstractListener {
    public abstract void onError(RequestHolder2 adError);

    public abstract void onStatus(int errorCode);

    public abstract void onLoaded();
}
