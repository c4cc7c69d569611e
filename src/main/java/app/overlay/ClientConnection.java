package app.overlay;

import android.content.Intent;

/** Told when the intent of an ad's click has been started. */
public interface ClientConnection {
    void onIntentStarted(Intent intent);
}
