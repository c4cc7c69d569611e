package app.ads;

import android.os.Bundle;

/**
 * Takes a bundle handed to it by a BundleAction.
 */
public interface BundleReceiver {
    void receive(Bundle bundle);
}
