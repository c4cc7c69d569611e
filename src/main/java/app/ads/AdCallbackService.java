/*
 * Declares three callbacks (event, intent, ready) on an Android IInterface, so implementations can
 * be exposed through binder.
 */
package app.ads;

import android.content.Intent;
import android.os.IInterface;


public interface AdCallbackService extends IInterface {
    void onEvent(ObjectWrapper token, String primaryText, String secondaryText);

    void onIntent(Intent intent);

    void onReady();
}
