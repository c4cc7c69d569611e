package app.ads;

/**
 * The ad's display listener that AdEventDispatcher (adListenerAdapter) passes the overlay events
 * (pause, close with reason, back, shown, hidden), the load failure and the click on to.
 */
public interface AdDisplayListener {
    void onPause();

    void onClosed(int reason);

    void onBackPressed();

    void onShown();

    void onHidden();

    void onAdFailedToLoad(CallbackStatus error);

    void onAdClicked();
}
