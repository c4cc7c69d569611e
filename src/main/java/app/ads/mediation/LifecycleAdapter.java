package app.ads.mediation;

/** A mediation adapter told of its ad's lifecycle: the activity paused or resumed, the ad destroyed. */
public interface LifecycleAdapter extends ads.mediation.MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
