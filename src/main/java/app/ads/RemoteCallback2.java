package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

/**
 * The ad overlay's lifecycle across the binder (IAdOverlay): the hosting activity reports its
 * own lifecycle to the overlay, code by code as AdOverlayStub dispatches them.
 */
public interface RemoteCallback2 extends IInterface {
    /** Code 1: the activity is created, with its saved state. */
    void onBundleReceived(Bundle savedInstanceState);

    /** Code 3: started. */
    void onImported();

    /** Code 4: resumed. */
    void onSuperEvent();

    /** Code 5: paused. */
    void onClosed();

    /** Code 6: the state is being saved into the bundle. */
    void onBundle(Bundle outState);

    /** Code 7: stopped. */
    void onThrown();

    /** Code 8: destroyed. */
    void onStarted();

    /** Code 9: the content view is set. */
    void onLooped();

    /** Code 10: after a back press was let through. */
    void onPaused();

    /** Code 11: whether a back press may go through. */
    boolean isReady();

    /** Code 12: a result for an activity the overlay started. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Code 13: the configuration changed (the new Configuration, wrapped). */
    void onCallback(ObjectWrapper configuration);

    /** Code 14: the user is leaving the activity. */
    void onPublished();

    /** The activity is restarted. */
    void onFinished();
}
