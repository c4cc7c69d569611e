package app.ads;

import android.os.Bundle;

/**
 * Receives what the page of a custom tab posts back to the app: a signal with its reason, and a
 * message with the protocol it came by and its properties ({@link PostMessageBridge} hands both
 * on to its web view).
 */
public abstract class PostMessageCallback {
    public abstract void onSignal(String reason);

    public abstract void onPostMessage(String payload, String protocol, Bundle properties);
}
