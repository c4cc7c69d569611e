package app.ads;

import android.os.IInterface;

public interface AdOverlayListener extends IInterface {
    void onFailure(String str);

    void onSuccess(RequestHolder2 requestHolder2);

    void onCancel();
}
