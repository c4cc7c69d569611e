package app.ads;

import android.content.Intent;
import android.os.IInterface;

import wrapper.ObjectHandle;

public interface AdCallbackService extends IInterface {
    void onEvent(ObjectHandle token, String primaryText, String secondaryText);

    void onIntent(Intent intent);

    void onReady();
}
